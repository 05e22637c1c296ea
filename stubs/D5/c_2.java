// Stands in for the outside listenable future: a Future that runs listeners on an executor once done.
package D5;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface c_2 extends Future<Object> {
    void a(Runnable listener, Executor executor);
}
