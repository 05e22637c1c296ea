// Stands in for the outside coroutine dispatcher: hands blocks to the executor it wraps.
package i8;

import java.util.concurrent.Executor;

public class T_2 {
    public final Executor executor;

    public T_2(Executor executor) {
        this.executor = executor;
    }
}
