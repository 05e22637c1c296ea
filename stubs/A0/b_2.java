// Stands in for the outside task that cancels a future.
package A0;

import java.util.concurrent.Future;

public final class b_2 implements Runnable {
    private final Future future;

    public b_2(int kind, Object future) {
        this.future = (Future) future;
    }

    @Override
    public void run() {
        future.cancel(false);
    }
}
