// Stands in for the outside callback-to-future adapter: a future completed through the Completer it
// hands to a Resolver.
package L4;

import app.concurrent.Completer;
import app.concurrent.Resolver;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class q7_2 extends CompletableFuture<Object> implements ListenableFuture<Object> {
    public static ListenableFuture a(Resolver resolver) {
        q7_2 future = new q7_2();
        try {
            resolver.setResult(new Completer(future));
        } catch (Exception e) {
            future.completeExceptionally(e);
        }
        return future;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, failure) -> listener.run(), executor);
    }
}
