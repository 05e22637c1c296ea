/*
 * Drives DispatchRunnable through its service-related kinds (2 to 6, 14 to 17 and 19) and checks
 * the continuation and listener paths of p_2 and n_2. Each test builds its inputs directly on
 * fields of the hub or client objects and runs the runnable synchronously on the test thread. It
 * then asserts what was stored, sent or logged, using captured replies and Robolectric's
 * ShadowLog. The kind number passed to the constructor selects the behaviour, so the same class is
 * exercised with different payload shapes. Log checks match whole messages, so the message text is
 * part of what is tested.
 */
package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import S4.H0_2;
import S4.V0_2;
import S4.W_2;
import S4.m0;
import S4.r1_2;
import S4.w0_2;
import W4.k;
import W4.n_2;
import W4.p_2;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import t4.z_2;
import u4.t_2;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableServicesTest {
    /**
     * JUnit creates a new test instance per test method, so each test starts from a fresh hub with
     * no stored parameters or consent changes left by another test.
     */
    private final m0 hub = new m0();

    /**
     * Exact-match search across every log line captured in this test, whatever its tag or level.
     */
    private static boolean logged(String text) {
        return ShadowLog.getLogs().stream().anyMatch(item -> item.msg.equals(text));
    }

    /**
     * Runs d() on a task expected to have failed and returns the cause carried by the W4.g_2 it
     * throws, so callers can compare against the original exception.
     */
    private static Throwable failureOf(p_2 task) {
        return assertThrows(W4.g_2.class, task::d).getCause();
    }

    @Test
    public void defaultEventParametersAreCheckedMergedTrimmedAndSent() {
        W_2 storage = hub.q();
        Bundle stored = new Bundle();
        stored.putString("gone", "x");
        stored.putLong("kept", 1L);
        // Seeds stored parameters so the test can see a null value delete "gone" and an untouched
        // key "kept" survive the merge.
        storage.I0.W(stored);
        Bundle given = new Bundle();
        given.putInt("count", 3);
        given.putString("_bad", "x");
        given.putString("gone", null);
        given.putString("name", "v");
        given.putDouble("ratio", 0.5);
        new DispatchRunnable(hub.y0, 2, given).run();
        Bundle merged = storage.I0.Q();
        // Trace: count is dropped as an int and _bad for its leading underscore, and gone goes
        // because its null value deletes the stored entry; kept survives from storage, and name
        // and ratio are added.
        assertEquals(Set.of("kept", "name", "ratio"), merged.keySet());
        assertTrue(logged("Invalid default event parameter type. Name, value: count, 3"));
        assertTrue(logged("Invalid default event parameter name. Name: _bad"));
        assertTrue(logged("Default event parameters sent: " + merged));

        // 33 keys: the 25 first in sorted order stay (kept, name, p10..p32).
        Bundle many = new Bundle();
        for (long i = 10; i < 40; i++) {
            many.putLong("p" + i, i);
        }
        new DispatchRunnable(hub.y0, 2, many).run();
        Set<String> keys = storage.I0.Q().keySet();
        // Sorted, the 33 keys run kept, name, p10..p39, ratio, so the cut at 25 ends on p32 and
        // ratio, last alphabetically, is lost.
        assertTrue(keys.size() == 25 && keys.contains("p32") && !keys.contains("ratio"));

        // Newer clients allow 100.
        hub.u0.version = 201500000;
        new DispatchRunnable(hub.y0, 2, many).run();
        // 32 = kept, name and the 30 keys p10..p39, all under the higher limit; ratio was already
        // gone after the previous trim.
        assertEquals(32, storage.I0.Q().size());

        // A runnable with only the payload set and no bundle is expected to wipe the stored
        // parameters entirely.
        DispatchRunnable clear = new DispatchRunnable();
        clear.payload = hub.y0;
        clear.run();
        assertTrue(storage.I0.Q().isEmpty());
    }

    @Test
    public void sessionIdIsAnsweredOnlyWhenEnabledConsentedLiveAndStored() {
        List<Long> replies = new ArrayList<>();
        W_2 storage = hub.q();
        storage.A0.value = 42;
        // Each run appends exactly one reply, so the expected list shows which condition closes at
        // each step.
        Runnable ask = new DispatchRunnable(
                (com.google.android.gms.internal.measurement.W_2) reply -> replies.add(reply == null ? null : reply.getLong("value")), 3, hub.y0);
        ask.run();
        hub.p0.on.add(S4.x_2.w0);
        ask.run();
        storage.sessionEnd = 0;
        ask.run();
        storage.sessionEnd = Long.MAX_VALUE;
        storage.consent.granted.remove(w0_2.ANALYTICS_STORAGE);
        ask.run();
        storage.consent.granted.add(w0_2.ANALYTICS_STORAGE);
        storage.A0.value = 0;
        ask.run();
        // Trace: null before the p0 flag is on, 42 once it is, then null for an ended session
        // (sessionEnd 0), for missing analytics-storage consent, and for a stored value of 0.
        assertEquals(Arrays.asList(null, 42L, null, null, null), replies);
    }

    @Test
    public void eventInterceptorCannotReplaceAnother() {
        AppMeasurementDynamiteService service = new AppMeasurementDynamiteService();
        service.h = hub;
        H0_2 interceptor = new H0_2() { };
        new DispatchRunnable(interceptor, 4, service).run();
        // Registering the same interceptor twice is accepted and keeps it; only a different one
        // triggers the exception.
        new DispatchRunnable(interceptor, 4, service).run();
        assertSame(interceptor, hub.y0.m0_2);
        assertThrows(IllegalStateException.class, () -> new DispatchRunnable(new H0_2() { }, 4, service).run());
    }

    @Test
    public void appLaunchGoesToTheBoundServiceOrIsDiscarded() {
        V0_2 client = hub.s();
        r1_2 appInfo = new r1_2();
        // With no service in m0_2, the launch is dropped with a log line rather than kept for
        // later.
        new DispatchRunnable(appInfo, 5, client).run();
        assertTrue(logged("Discarding data. Failed to send app launch"));
        List<r1_2> sent = new ArrayList<>();
        client.m0_2 = sent::add;
        new DispatchRunnable(appInfo, 5, client).run();
        assertEquals(List.of(appInfo), sent);
        client.m0_2 = info -> {
            throw new RemoteException("gone");
        };
        new DispatchRunnable(appInfo, 5, client).run();
        // The logged message carries the exception's toString, class name included.
        assertTrue(logged("Failed to send app launch to the service: android.os.RemoteException: gone"));
    }

    @Test
    public void connectedServiceIsStoredUnlessTheClientIsLocalOnly() {
        V0_2 client = hub.s();
        S4.b1_2 connection = new S4.b1_2(client);
        S4.G_2 service = appInfo -> { };
        // X starts true so the local-only case can be seen to reset it.
        connection.X = true;
        client.localOnly = true;
        new DispatchRunnable(service, 6, connection).run();
        assertFalse(connection.X);
        assertNull(client.m0_2);
        client.localOnly = false;
        new DispatchRunnable(service, 6, connection).run();
        assertSame(service, client.m0_2);
        assertTrue(logged("Connected to service"));
    }

    @Test
    public void continuationFollowsTheTaskItReturnsAndFailsOnErrors() {
        p_2 first = new p_2();
        p_2 returned = new p_2();
        // The continuation returns another task; chained completes only with that task's result,
        // not with the "go" that triggered it.
        p_2 chained = first.c(k.b, task -> "go".equals(task.d()) ? returned : null);
        first.o("go");
        returned.o("done");
        assertEquals("done", chained.d());

        Exception boom = new java.io.IOException();
        p_2 failing = new p_2();
        p_2 trigger = new p_2();
        p_2 viaReturned = trigger.c(k.b, task -> failing);
        trigger.o(1);
        failing.n(boom);
        // When the task returned by the continuation fails, the chained task fails with the same
        // exception.
        assertSame(boom, failureOf(viaReturned));

        p_2 failed = new p_2();
        p_2 unwrapped = failed.c(k.b, task -> task.d());
        p_2 thrown = failed.c(k.b, task -> {
            throw boom;
        });
        p_2 nulled = failed.c(k.b, task -> null);
        failed.n(boom);
        assertSame(boom, failureOf(unwrapped));
        assertSame(boom, failureOf(thrown));
        // Rethrowing through d() and throwing directly both surface the original exception; a
        // continuation that returns null fails with a NullPointerException.
        assertTrue(failureOf(nulled) instanceof NullPointerException);
    }

    @Test
    public void completionListenerGetsTheResultOnlyWhileRegistered() {
        List<Object> results = new ArrayList<>();
        W4.f_2 listener = new W4.f_2() {
            public void e(Object result) {
                results.add(result);
            }

            public void A(Exception failure) {
            }
        };
        List<Runnable> posted = new ArrayList<>();
        p_2 task = new p_2();
        n_2 kept = new n_2(posted::add, listener);
        n_2 removed = new n_2(posted::add, listener);
        task.b.n(kept);
        task.b.n(removed);
        task.o("result");
        // Cleared after o() has posted both deliveries but before they run, showing that the
        // registration check happens when each posted runnable runs.
        removed.m0 = null;
        posted.forEach(Runnable::run);
        assertEquals(List.of("result"), results);
    }

    @Test
    public void billingCallbacksGetTheStoredResultWithCode24() {
        p3.b_2 billing = new p3.b_2();
        // Kinds 14 to 17 all take the same path: the stored D_2.l result goes to the callback, and
        // a Billing log line starts with code 24.
        for (int kind = 14; kind <= 17; kind++) {
            List<p3.f_2> answers = new ArrayList<>();
            ShadowLog.clear();
            new DispatchRunnable(billing, kind, (e6.l_2) (result, items) -> answers.add(result)).run();
            assertEquals(List.of(p3.D_2.l), answers);
            assertTrue(ShadowLog.getLogsForTag("Billing").get(0).msg.startsWith("Log code 24,"));
        }
    }

    /**
     * Wraps the outer result and the resolved response into the kind-19 payload and runs it
     * synchronously.
     */
    private static void signIn(z_2 coordinator, ConnectionResult result, t_2 resolved) {
        new DispatchRunnable(new U4.g_2(result, resolved), 19, coordinator).run();
    }

    @Test
    public void signInReachesTheClientOrTheCallbacksAndAlwaysFinishes() {
        Binder binder = new Binder();
        u4.j_2 accessor = () -> binder;
        binder.attachInterface(accessor, "com.google.android.gms.common.internal.IAccountAccessor");
        ConnectionResult ok = new ConnectionResult(0);
        s4.c_2 client = new s4.c_2();
        z_2 coordinator = new z_2();
        coordinator.o = new p3.e_2();
        coordinator.o.Y = client;
        coordinator.l = Set.of("email");
        coordinator.n = client;

        // The binder has the accessor interface attached, so it resolves to the local object; with
        // o.X false the coordinator only records it in o.m0, and the client gets nothing.
        signIn(coordinator, ok, new t_2(binder, ok));
        assertSame(accessor, coordinator.o.m0);
        assertNull(client.accessor);
        coordinator.o.X = true;
        // A bare Binder has no local interface, so the client receives a u4.M_2 wrapper together
        // with the coordinator's own scope set.
        signIn(coordinator, ok, new t_2(new Binder(), ok));
        assertTrue(client.accessor instanceof u4.M_2);
        assertSame(coordinator.l, client.scopes);
        assertNull(coordinator.o.failure);

        // Failure paths: a missing binder yields a failure with code 4, a failed resolved result
        // is passed through as is, and a failed outer result is reported even with no resolved
        // part.
        signIn(coordinator, ok, new t_2(null, ok));
        assertEquals(4, coordinator.o.failure.Y);
        ConnectionResult denied = new ConnectionResult(13);
        signIn(coordinator, ok, new t_2(binder, denied));
        assertSame(denied, coordinator.o.failure);
        ConnectionResult failed = new ConnectionResult(8);
        signIn(coordinator, failed, null);
        assertSame(failed, coordinator.o.failure);
        // One disconnect per sign-in call, five in all, whether the call succeeded or not.
        assertEquals(5, client.disconnects);
    }
}
