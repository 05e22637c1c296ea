// Stands in for the outside coroutine exception handling: hands the failure to the thread's handler.
package i8;

import kotlin.coroutines.CoroutineContext;

public final class x_2 {
    public static void n(CoroutineContext context, Throwable failure) {
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, failure);
    }
}
