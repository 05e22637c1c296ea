/*
 * Robolectric tests for the future helpers, deep equality, KeyPair, the parcel round trip, pair
 * conversion and registrars; Robolectric supplies a working Parcel off-device. Each test builds
 * its own futures, so no state passes between tests.
 */
package app.futures;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import app.concurrent.Completer;
import app.tasks.FutureUtils;
import com.google.android.gms.internal.measurement.R1_2;
import common.ChannelErrors;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FuturesTest {
    /**
     * Builds a future through q7_2.a with a lambda that stores the Completer it is handed; the
     * one-element arrays carry both results out of the lambda. Callers read slot 0 at once, so
     * they rely on the lambda having run by then.
     */
    private static Completer[] completer(ListenableFuture[] future) {
        Completer[] completer = new Completer[1];
        future[0] = L4.q7_2.a(c -> completer[0] = c);
        return completer;
    }

    /**
     * A pending future makes both getters throw IllegalStateException instead of blocking; once it
     * fails they throw ExecutionException. Two immediateFuture(null) calls must return the very
     * same object.
     */
    @Test
    public void doneValueNeedsADoneFuture() throws Exception {
        L4.q7_2 pending = new L4.q7_2();
        assertThrows(IllegalStateException.class, () -> FutureUtils.getDoneValue(pending));
        assertThrows(IllegalStateException.class, () -> FutureGetter.getUninterruptibly(pending));
        pending.completeExceptionally(new Exception("boom"));
        assertThrows(ExecutionException.class, () -> FutureUtils.getDoneValue(pending));
        assertThrows(ExecutionException.class, () -> FutureGetter.getUninterruptibly(pending));
        assertEquals("v", FutureUtils.getDoneValue(FutureUtils.immediateFuture("v")));
        assertSame(FutureUtils.immediateFuture(null), FutureUtils.immediateFuture(null));
    }

    /**
     * The interrupt flag is set before the 100 ms wait, yet getUninterruptibly still returns the
     * late value. Thread.interrupted then proves the flag was restored, and clears it so it cannot
     * leak into later tests.
     */
    @Test
    public void getUninterruptiblyWaitsThroughAnInterrupt() throws Exception {
        L4.q7_2 future = new L4.q7_2();
        CompletableFuture.delayedExecutor(100, TimeUnit.MILLISECONDS).execute(() -> future.complete("late"));
        Thread.currentThread().interrupt();
        assertEquals("late", FutureUtils.getUninterruptibly(future));
        assertTrue(Thread.interrupted());
    }

    /**
     * A done future comes back as itself; a pending one gets a follower that takes the source's
     * value, and cancelling that follower must leave the source running.
     */
    @Test
    public void wrapFutureFollowsWithoutCancellingTheSource() throws Exception {
        ListenableFuture done = FutureUtils.immediateFuture(1);
        assertSame(done, FutureUtils.wrapFuture(done));
        L4.q7_2 source = new L4.q7_2();
        ListenableFuture wrapped = FutureUtils.wrapFuture(source);
        source.complete(2);
        assertEquals(2, wrapped.get());
        L4.q7_2 other = new L4.q7_2();
        FutureUtils.wrapFuture(other).cancel(true);
        assertFalse(other.isCancelled());
    }

    /**
     * Value, failure and cancellation each cross between the source and the completer-driven
     * target: the failure arrives as the same cause object, and cancelling the target cancels the
     * source. Each completer call replaces target[0].
     */
    @Test
    public void addCallbackHandsTheOutcomeToTheCompleter() throws Exception {
        ListenableFuture[] target = new ListenableFuture[1];
        L4.q7_2 source = new L4.q7_2();
        FutureUtils.addCallback(source, completer(target)[0]);
        source.complete("v");
        assertEquals("v", target[0].get());

        L4.q7_2 failing = new L4.q7_2();
        FutureUtils.addCallback(failing, completer(target)[0]);
        IllegalStateException cause = new IllegalStateException();
        failing.completeExceptionally(cause);
        assertSame(cause, assertThrows(ExecutionException.class, target[0]::get).getCause());

        L4.q7_2 cancelled = new L4.q7_2();
        FutureUtils.addCallback(cancelled, completer(target)[0]);
        target[0].cancel(true);
        assertTrue(cancelled.isCancelled());
    }

    /**
     * A null cause is refused when the future is built.
     */
    @Test
    public void failedFutureNeedsACause() {
        assertThrows(NullPointerException.class, () -> new FailedFuture(null));
    }

    /**
     * Arrays, lists and maps compare by content at any depth, primitive arrays included; List.of
     * and Arrays.asList count as equal lists, but an array never equals a list with the same
     * items.
     */
    @Test
    public void deepEqualsComparesByContent() {
        assertTrue(DeepEquality.deepEquals(new Object[]{new int[]{1}, new Object[]{"a", null}}, new Object[]{new int[]{1}, new Object[]{"a", null}}));
        assertFalse(DeepEquality.deepEquals(new Object[]{new long[]{1}}, new Object[]{new long[]{2}}));
        assertFalse(DeepEquality.deepEquals(new Object[]{1}, new Object[]{1, 2}));
        assertTrue(DeepEquality.deepEquals(new Object[0], new Object[0]));
        assertTrue(DeepEquality.deepEquals(List.of(new byte[]{1}, 2.0), Arrays.asList(new byte[]{1}, 2.0)));
        assertFalse(DeepEquality.deepEquals(List.of(new double[]{1}), List.of(new double[]{3})));
        Map<String, Object> withNull = new HashMap<>();
        withNull.put("a", null);
        // A null value under a different key gives false, not an exception.
        assertFalse(DeepEquality.deepEquals(withNull, Map.of("b", 1)));
        assertTrue(DeepEquality.deepEquals(Map.of("k", new int[]{4}), Map.of("k", new int[]{4})));
        assertFalse(DeepEquality.deepEquals(new int[]{1}, List.of(1)));
    }

    /**
     * Two KeyPairs from one source must be equal with equal hashes. first was built before Z
     * changed, yet differs from the new pair, so KeyPair has to copy the parts when built.
     */
    @Test
    public void keyPairsWithEqualPartsAreEqual() {
        PrimaryValue primary = new PrimaryValue() {};
        R1_2 source = new R1_2();
        source.Y = primary;
        source.Z = 7;
        KeyPair first = new KeyPair(source);
        KeyPair second = new KeyPair(source);
        assertEquals(first, second);
        assertEquals(first.hashCode(), second.hashCode());
        source.Z = 8;
        assertNotEquals(first, new KeyPair(source));
    }

    /**
     * Writes through MultiStringParcel and reads back through CREATOR; setDataPosition(0) rewinds
     * first, and the null second part must come back null.
     */
    @Test
    public void multiStringParcelReadsBackThroughCreator() {
        MultiStringParcel written = new MultiStringParcel("a", null, "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n");
        Parcel parcel = Parcel.obtain();
        written.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        MultiStringParcel read = MultiStringParcel.CREATOR.createFromParcel(parcel);
        assertEquals("a", read.part1);
        assertEquals(null, read.part2);
        assertEquals("c", read.part3);
        assertEquals("n", read.part14);
        parcel.recycle();
    }

    /**
     * convert must carry both fields across unchanged.
     */
    @Test
    public void convertKeepsBothParts() {
        g3.q_2 source = new g3.q_2();
        source.a = "first";
        source.t = 2;
        g3.k pair = PairConversionsKt.convert(source);
        assertEquals("first", pair.a);
        assertEquals(2, pair.t);
    }

    /**
     * The first assertion touches FiveTypeRegistrar.INSTANCE, which loads the class before
     * REGISTERED is checked for its binding, so keep that order. contains matches a fresh entry
     * because Map.entry and the Binding record compare by value.
     */
    @Test
    public void registrarsRegisterOnInitAndRefuseCalls() {
        assertThrows(UnsupportedOperationException.class, () -> FiveTypeRegistrar.INSTANCE.a("scope", 1));
        assertTrue(ChannelErrors.REGISTERED.contains(ChannelErrors.bind(ServiceMarker.class, new Binding(5, NumberEncoding.DEFAULT))));
        assertThrows(UnsupportedOperationException.class, () -> ThreeTypeRegistrar.INSTANCE.a(null, null));
        assertThrows(UnsupportedOperationException.class, () -> TwoTypeRegistrar.INSTANCE.a(null, null));
        assertThrows(UnsupportedOperationException.class, () -> TwoTypeRegistrarB.INSTANCE.a(null, null));
    }
}
