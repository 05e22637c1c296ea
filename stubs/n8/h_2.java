// Stands in for the outside limited dispatcher: runs queued tasks on at most parallelism workers over
// another dispatcher.
package n8;

import app.tasks.DispatchRunnable;
import i8.T_2;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class h_2 {
    public static final AtomicIntegerFieldUpdater<h_2> r0 = AtomicIntegerFieldUpdater.newUpdater(h_2.class, "runningWorkers");
    public final T_2 m0;
    public final Object q0 = new Object();
    private final int parallelism;
    private final Queue<Runnable> queue = new ConcurrentLinkedQueue<>();
    private volatile int runningWorkers;

    public h_2(T_2 dispatcher, int parallelism) {
        this.m0 = dispatcher;
        this.parallelism = parallelism;
    }

    /** Queues task and starts a worker when fewer than parallelism run. */
    public void dispatch(Runnable task) {
        queue.add(task);
        synchronized (q0) {
            if (runningWorkers >= parallelism) {
                return;
            }
            r0.incrementAndGet(this);
        }
        Runnable first = Y();
        if (first != null) {
            b_2.k(m0, this, new DispatchRunnable(first, 13, this));
        }
    }

    /** The next queued task, or null once none is left, when this worker's slot is given up. */
    public Runnable Y() {
        while (true) {
            Runnable task = queue.poll();
            if (task != null) {
                return task;
            }
            synchronized (q0) {
                r0.decrementAndGet(this);
                if (queue.isEmpty()) {
                    return null;
                }
                r0.incrementAndGet(this);
            }
        }
    }
}
