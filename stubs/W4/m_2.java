// Stands in for the outside continuation task: runs Z when a task completes; m0 follows what Z returns.
package W4;

import app.tasks.DispatchRunnable;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class m_2 implements f_2, Consumer<p_2> {
    public final Continuation Z;
    public final p_2 m0 = new p_2();
    private final Executor executor;

    m_2(Executor executor, Continuation continuation) {
        this.executor = executor;
        Z = continuation;
    }

    @Override
    public void accept(p_2 task) {
        executor.execute(new DispatchRunnable(task, 7, this));
    }

    @Override
    public void e(Object result) {
        m0.o(result);
    }

    @Override
    public void A(Exception failure) {
        m0.n(failure);
    }

    public interface Continuation {
        Object o(i_2 task) throws Exception;
    }
}
