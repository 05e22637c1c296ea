/*
 * Checks each DispatchRunnable kind, transformFuture chaining, a limited dispatcher and a
 * sequential executor. Every outcome, value or failure, is appended to seen, so the assertions
 * read results by position in arrival order.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class DispatchRunnableFuturesTest {
    /**
     * JUnit makes a fresh test object for each method, so seen starts empty in every test.
     */
    private final List<Object> seen = new ArrayList<>();

    /**
     * Both methods log into seen, so a failure and a value are told apart only by type.
     */
    private final M.c_2 callback = new M.c_2() {
        @Override
        public void C(Throwable failure) {
            seen.add(failure);
        }

        @Override
        public void e(Object value) {
            seen.add(value);
        }
    };

    /**
     * resumeWith stores the raw result; tests unwrap it with ResultKt.throwOnFailure to expose a
     * failure.
     */
    private final i8.h_2 continuation = new i8.h_2(new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            seen.add(result);
        }
    });

    /**
     * Kind 0: a done value reaches the callback as "v", a failure as the same cause object, and a
     * pending future as an IllegalStateException instead of a wait. toString needs no future.
     */
    @Test
    public void kind0DeliversADoneFutureToTheCallback() {
        new DispatchRunnable(FutureUtils.immediateFuture("v"), 0, callback).run();
        L4.q7_2 failed = new L4.q7_2();
        Exception cause = new Exception();
        failed.completeExceptionally(cause);
        new DispatchRunnable(failed, 0, callback).run();
        new DispatchRunnable(new L4.q7_2(), 0, callback).run();
        assertEquals("v", seen.get(0));
        assertSame(cause, seen.get(1));
        assertTrue(seen.get(2) instanceof IllegalStateException);
        assertEquals("DispatchRunnable," + callback, new DispatchRunnable(null, 0, callback).toString());
    }

    /**
     * Once input completes, p0 holds the future the transform returned, and it is cleared to null
     * after that future's "out" passes into chain. An inner failure reaches chain as the same
     * cause, and cancelling the inner future cancels chain.
     */
    @Test
    public void kind1ChainsTheOutputFutureIntoTheTransform() throws Exception {
        L4.q7_2 input = new L4.q7_2();
        L4.q7_2 output = new L4.q7_2();
        M.b_2 chain = FutureUtils.transformFuture(input, value -> output, L4.k6_2.a());
        input.complete("in");
        assertSame(output, chain.p0);
        output.complete("out");
        assertEquals("out", chain.get());
        assertNull(chain.p0);

        L4.q7_2 failing = new L4.q7_2();
        M.b_2 failedChain = FutureUtils.transformFuture(FutureUtils.immediateFuture(1), value -> failing, L4.k6_2.a());
        Exception cause = new Exception();
        failing.completeExceptionally(cause);
        assertSame(cause, assertThrows(ExecutionException.class, failedChain::get).getCause());

        L4.q7_2 cancelled = new L4.q7_2();
        M.b_2 cancelledChain = FutureUtils.transformFuture(FutureUtils.immediateFuture(1), value -> cancelled, L4.k6_2.a());
        cancelled.cancel(true);
        assertTrue(cancelledChain.isCancelled());
    }

    /**
     * Kind 9 resumes the continuation with the value, with a failure holding the same cause, or
     * with a CancellationException for a cancelled future.
     */
    @Test
    public void kind9ResumesTheContinuationFromTheFuture() {
        new DispatchRunnable(FutureUtils.immediateFuture("v"), 9, continuation).run();
        L4.q7_2 failed = new L4.q7_2();
        Exception cause = new Exception();
        failed.completeExceptionally(cause);
        new DispatchRunnable(failed, 9, continuation).run();
        L4.q7_2 cancelled = new L4.q7_2();
        cancelled.cancel(true);
        new DispatchRunnable(cancelled, 9, continuation).run();
        assertEquals("v", seen.get(0));
        assertSame(cause, assertThrows(Exception.class, () -> ResultKt.throwOnFailure(seen.get(1))));
        assertThrows(CancellationException.class, () -> ResultKt.throwOnFailure(seen.get(2)));
    }

    /**
     * Kind 11 resumes the continuation exactly once, with Unit.
     */
    @Test
    public void kind11ResumesUndispatched() {
        new DispatchRunnable(new i8.T_2(L4.k6_2.a()), 11, continuation).run();
        assertEquals(List.of(Unit.INSTANCE), seen);
    }

    /**
     * Worked batch: 20 tasks are queued but only one runner is handed out. Its first run takes 16
     * tasks, the throwing one and then 0 to 14, and hands itself back; the second run finishes 15
     * to 18, so seen[19] is 18.
     */
    @Test
    public void kind13DrainsTheQueueAndHandsItselfBackAfter16() {
        List<Runnable> dispatched = new ArrayList<>();
        n8.h_2 limited = new n8.h_2(new i8.T_2(dispatched::add), 1);
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        // Captures the thrown task's exception; the finally block restores the old handler for
        // later tests.
        thread.setUncaughtExceptionHandler((t, e) -> seen.add(e));
        try {
            limited.dispatch(() -> {
                throw new IllegalStateException("task");
            });
            for (int i = 0; i < 19; i++) {
                int task = i;
                limited.dispatch(() -> seen.add(task));
            }
            assertEquals(1, dispatched.size());
            dispatched.get(0).run();
            assertTrue(seen.get(0) instanceof IllegalStateException);
            assertEquals(16, seen.size());
            assertEquals(2, dispatched.size());
            assertSame(dispatched.get(0), dispatched.get(1));
            dispatched.get(1).run();
            assertEquals(18, seen.get(19));
        } finally {
            thread.setUncaughtExceptionHandler(handler);
        }
    }

    /**
     * A task queued from inside a running task waits until that task ends, so "first" precedes
     * "second". A throwing task's exception reaches the caller, yet the task it queued still runs,
     * and d reads null afterwards.
     */
    @Test
    public void defaultKindRunsTasksOneAtATimeAndThenWhatFollows() {
        K3.r_2 sequential = new K3.r_2(L4.k6_2.a());
        sequential.execute(() -> {
            sequential.execute(() -> seen.add("second"));
            seen.add("first");
        });
        assertEquals(List.of("first", "second"), seen);
        assertThrows(IllegalStateException.class, () -> sequential.execute(() -> {
            sequential.execute(() -> seen.add("after failure"));
            throw new IllegalStateException();
        }));
        assertEquals("after failure", seen.get(2));
        assertNull(sequential.d.get());
    }
}
