/*
 * Wraps a CompletableFuture so a Resolver can finish it with a value or a failure, or react when
 * it is cancelled.
 */
package app.concurrent;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/**
 * Completes the future it was made for; the first outcome set wins.
 */
public final class Completer {
    private final CompletableFuture<Object> future;

    public Completer(CompletableFuture<Object> future) {
        this.future = future;
    }

    /**
     * Returns false when the future has already finished, so a later set, setException or cancel
     * leaves the first outcome in place.
     */
    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable failure) {
        return future.completeExceptionally(failure);
    }

    /**
     * The listener runs on executor only if the future ends cancelled.
     */
    public void addCancellationListener(Runnable listener, Executor executor) {
        // whenCompleteAsync fires on every ending, and the isCancelled check filters out normal
        // and failed ones.
        future.whenCompleteAsync((value, failure) -> {
            if (future.isCancelled()) {
                listener.run();
            }
        }, executor);
    }
}
