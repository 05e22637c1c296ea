// Stands in for the outside direct executor: runs each task at once on the calling thread.
package L4;

import java.util.concurrent.Executor;

public final class k6_2 implements Executor {
    private static final k6_2 DIRECT = new k6_2();

    public static Executor a() {
        return DIRECT;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
