// Stands in for the outside sequential executor: runs the tasks handed to it one at a time, in order,
// on another executor; d holds the thread running one.
package K3;

import app.tasks.DispatchRunnable;
import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class r_2 implements Executor {
    public final AtomicReference<Thread> d = new AtomicReference<>();
    private final Executor executor;
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean running;

    public r_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(new DispatchRunnable(this, 21, task));
            if (running) {
                return;
            }
            running = true;
        }
        n();
    }

    /** Starts the next queued task, or goes idle when none is left. */
    public void n() {
        Runnable next;
        synchronized (queue) {
            next = queue.poll();
            running = next != null;
        }
        if (next != null) {
            executor.execute(next);
        }
    }
}
