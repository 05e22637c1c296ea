// Stands in for the outside direct executor: runs each task at once on the calling thread.
package L4;

public final class k6_2 implements L.a_2 {
    private static final k6_2 DIRECT = new k6_2();

    public static L.a_2 a() {
        return DIRECT;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
