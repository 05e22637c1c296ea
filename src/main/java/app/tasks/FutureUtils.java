/*
 * Helpers for futures: reading a result despite interrupts, wrapping a value or future, and
 * linking a ListenableFuture to a completer or an async transform. getDoneValue and
 * getUninterruptibly are what DispatchRunnable's future branches call once a future has completed,
 * and addCallbackOn schedules a kind-0 DispatchRunnable as the future's listener.
 */
package app.tasks;

import L4.k6_2;
import L4.q7_2;

import M.a_2;
import M.b_2;
import M.g_2;
import M.k;

import app.preconditions.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class FutureUtils {

    /**
     * Passes isDone() to checkState before reading, so the get that follows returns without
     * waiting.
     */
    public static Object getDoneValue(ListenableFuture future) throws ExecutionException {
        Preconditions.checkState("Future was expected to be done, " + future, future.isDone());
        return getUninterruptibly(future);
    }

    /**
     * Retries get() after each InterruptedException and restores the interrupt flag on the way
     * out, whether get returned or threw; ExecutionException and CancellationException pass
     * through.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * A null value maps to the shared k.Z instance instead of a new k.
     */
    public static k immediateFuture(Object v) {
        if (v == null) {
            return k.Z;
        }
        return new k(0, v);
    }

    /**
     * A done future comes back unchanged; otherwise it is wrapped in a g_2 and passed to q7_2.a.
     */
    public static ListenableFuture wrapFuture(ListenableFuture future) {
        future.getClass();
        if (future.isDone()) {
            return future;
        }
        return q7_2.a(new g_2(future, 0));
    }

    public static void addCallback(ListenableFuture future, app.concurrent.Completer completer) {
        // Propagates cancellation and delivers on k6_2.a().
        addCallbackOn(true, future, completer, k6_2.a());
    }

    /**
     * The future listener delivers the outcome on executor through DispatchRunnable kind 0.
     * propagateCancellation only decides whether completer also gets a listener that cancels
     * future once the completer's future is cancelled.
     */
    public static void addCallbackOn(boolean propagateCancellation, final ListenableFuture future, final app.concurrent.Completer completer, Executor executor) {
        future.getClass();
        completer.getClass();
        executor.getClass();
        future.addListener(new DispatchRunnable(future, 0, new A.b_2(22, completer)), executor);
        if (propagateCancellation) {
            completer.addCancellationListener(new A0.b_2(6, future), k6_2.a());
        }
    }

    /**
     * output is registered as the future's listener, so it runs on executor once future completes,
     * while the caller gets output back at once.
     */
    public static b_2 transformFuture(ListenableFuture future, a_2 asyncFunction, Executor executor) {
        b_2 output = new b_2(asyncFunction, future);
        future.addListener(output, executor);
        return output;
    }
}
