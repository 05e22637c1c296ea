// Stands in for the outside success listener entry: posts the result to m0.
package W4;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class n_2 implements Consumer<p_2> {
    public final Object Y = new Object();
    /** Null once the listener is removed. */
    public c_2 m0;
    private final Executor executor;

    public n_2(Executor executor, c_2 listener) {
        this.executor = executor;
        m0 = listener;
    }

    @Override
    public void accept(p_2 task) {
        if (task.failure == null) {
            executor.execute(new app.tasks.DispatchRunnable(task, 8, this));
        }
    }
}
