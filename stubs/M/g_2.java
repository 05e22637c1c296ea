// Stands in for the outside future wrapper: completes its completer with the source's outcome and
// never cancels the source.
package M;

import app.concurrent.Completer;
import app.concurrent.Resolver;
import app.tasks.FutureUtils;
import com.google.common.util.concurrent.ListenableFuture;

public final class g_2 implements Resolver {
    private final ListenableFuture source;

    public g_2(ListenableFuture source, int kind) {
        this.source = source;
    }

    @Override
    public Object setResult(Completer completer) {
        FutureUtils.addCallbackOn(false, source, completer, L4.k6_2.a());
        return source;
    }
}
