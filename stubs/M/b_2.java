// Stands in for the outside transformed future: once its input is done, the async function's output
// future completes it.
package M;

import app.concurrent.Completer;
import app.tasks.DispatchRunnable;
import app.tasks.FutureUtils;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class b_2 extends L4.q7_2 implements Runnable {
    public final Completer Y = new Completer(this);
    public ListenableFuture p0;
    private final a_2 function;
    private final ListenableFuture input;

    public b_2(a_2 function, ListenableFuture input) {
        this.function = function;
        this.input = input;
    }

    @Override
    public void run() {
        try {
            ListenableFuture output = function.a(FutureUtils.getDoneValue(input));
            p0 = output;
            output.addListener(new DispatchRunnable(output, 1, this), L4.k6_2.a());
        } catch (CancellationException e) {
            cancel(false);
        } catch (ExecutionException e) {
            Y.setException(e.getCause());
        } catch (Exception e) {
            Y.setException(e);
        }
    }
}
