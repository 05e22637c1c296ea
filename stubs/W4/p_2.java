// Stands in for the outside task implementation: completes once, then tells its listeners.
package W4;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class p_2 extends i_2 {
    public final Queue b = new Queue();
    private boolean done;
    private Object result;
    Exception failure;

    public void o(Object value) {
        finish(value, null);
    }

    public void n(Exception e) {
        finish(null, e);
    }

    private synchronized void finish(Object value, Exception e) {
        u4.A_2.k("Task is already complete", !done);
        done = true;
        result = value;
        failure = e;
        s();
    }

    public synchronized void s() {
        if (done) {
            ArrayList<Consumer<p_2>> ready = new ArrayList<>(b);
            b.clear();
            ready.forEach(listener -> listener.accept(this));
        }
    }

    @Override
    public Object d() {
        // A task that is not yet complete gives its null result here, unlike a Play services Task,
        // whose getResult throws IllegalStateException before the task completes.
        if (failure != null) {
            throw new g_2(failure);
        }
        return result;
    }

    @Override
    public i_2 b(Executor executor, c_2 listener) {
        b.n(task -> {
            if (task.failure != null) {
                executor.execute(() -> listener.A(task.failure));
            }
        });
        s();
        return this;
    }

    @Override
    public i_2 a(Executor executor, c_2 listener) {
        return this;
    }

    /** The task returned follows the task that continuation returns, once this one is complete. */
    public p_2 c(Executor executor, m_2.Continuation continuation) {
        m_2 next = new m_2(executor, continuation);
        b.n(next);
        s();
        return next.m0;
    }

    public final class Queue extends ArrayList<Consumer<p_2>> {
        public void n(Consumer<p_2> listener) {
            synchronized (p_2.this) {
                add(listener);
            }
        }
    }
}
