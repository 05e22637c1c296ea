/*
 * Waits on a future that must already be complete, only for its outcome, and drops any result
 * value. A failed future comes out as the ExecutionException thrown by get.
 */
package app.futures;

import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.ExecutionException;

public abstract class FutureGetter {
    public static void getUninterruptibly(ListenableFuture pendingResult) throws ExecutionException {
        boolean interrupted = false;
        // This precondition is checked before any waiting, so an unfinished future throws
        // IllegalStateException instead of blocking.
        if (!pendingResult.isDone()) {
            throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", pendingResult));
        }
        try {
            // Retries after interrupts and restores the interrupt flag once done.
            while (true) {
                try {
                    pendingResult.get();
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                    return;
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } catch (Throwable error) {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            throw error;
        }
    }
}
