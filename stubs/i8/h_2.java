// Stands in for the outside cancellable continuation: resumes the Kotlin continuation it wraps.
package i8;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public class h_2 {
    private final Continuation<Object> continuation;

    public h_2(Continuation<Object> continuation) {
        this.continuation = continuation;
    }

    /** Cancels: resumes with cause, or with a CancellationException when cause is null. */
    public void p(Throwable cause) {
        g(kotlin.ResultKt.createFailure(cause != null ? cause : new CancellationException()));
    }

    public void g(Object result) {
        continuation.resumeWith(result);
    }

    /** Resumes with Unit on the calling thread rather than through dispatcher. */
    public void D(T_2 dispatcher) {
        g(kotlin.Unit.INSTANCE);
    }
}
