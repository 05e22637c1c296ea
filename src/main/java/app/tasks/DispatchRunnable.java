/*
 * Packs many small deferred jobs into one Runnable: the kind chosen at construction picks a branch
 * of run(), and target and payload hold that branch's two inputs, cast to the types the branch
 * expects. Several branches settle a callback, chain or coroutine continuation from a finished
 * ListenableFuture through FutureUtils. Others update measurement state, deliver a sign-in
 * response, fade in list items, drain a task queue or guard a wrapped Runnable. A caller must pair
 * each kind with objects of matching types, because a mismatch only surfaces as a
 * ClassCastException when run() executes.
 */
package app.tasks;

import A7.y_2;

import K3.r_2;

import M.b_2;
import M.c_2;

import S4.A1_2;
import S4.B0_2;
import S4.G_2;
import S4.H0_2;
import S4.O_2;
import S4.V0_2;
import S4.W_2;
import S4.b1_2;
import S4.m0;
import S4.r1_2;
import S4.w0_2;
import S4.x_2;

import W4.n_2;
import W4.p_2;

import android.os.RemoteException;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.internal.measurement.F4_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.common.util.concurrent.ListenableFuture;

import i8.T_2;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;

import p3.D_2;

import t2.P_2;

import t4.z_2;

import u4.A_2;
import u4.M_2;
import u4.t_2;

public final class DispatchRunnable implements Runnable {
    /**
     * Second input of the selected branch; kind 13 overwrites it with each task taken from the
     * queue, so the loop's next pass runs that task.
     */
    public Object payload;
    /**
     * First input of the selected branch, e.g. the callback for kind 0, the dispatcher for kind 13
     * or the wrapped Runnable for the default branch.
     */
    public Object target;
    // Selects which task run() performs
    public final int kind;

    /**
     * Takes kind, then target, then payload; the other general constructor takes payload first and
     * kind second, so argument order decides which field each object lands in.
     */
    public DispatchRunnable(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    public DispatchRunnable(Object payload, int kind, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fixes kind 10, with the behavior as target and the view as payload, which run() uses to
     * repost itself.
     */
    public DispatchRunnable(SwipeDismissBehavior swipeDismissBehavior, android.view.View view, boolean flag) {
        this.kind = 10;
        this.target = swipeDismissBehavior;
        this.payload = view;
    }

    /**
     * Fixes kind 2 with both public fields still null; run() reads payload as the analytics owner
     * and target as the Bundle of defaults, and a null target is handled there.
     */
    public DispatchRunnable() {
        this.kind = 2;
    }

    @Override
    public final void run() {
        Object value;
        switch (this.kind) {
            // Hands a finished future's outcome to the callback: an ExecutionException is
            // unwrapped to its cause, or passed whole if the cause is null; a
            // CancellationException is a RuntimeException, so a cancelled future also reaches C
            // rather than escaping run().
            case 0:
                c_2 futureCallback = (c_2) this.target;
                try {
                    value = FutureUtils.getDoneValue((ListenableFuture) this.payload);
                } catch (java.util.concurrent.ExecutionException e) {
                    Throwable cause = e.getCause();
                    futureCallback.C(cause == null ? e : cause);
                    return;
                } catch (RuntimeException | Error e) {
                    futureCallback.C(e);
                    return;
                }
                // Reached only after a successful read, so exactly one of C and e is called.
                futureCallback.e(value);
                return;
            // Copies the input future's outcome to the chain's completer: success sets the value,
            // cancellation cancels the chain with false, and an ExecutionException gives its cause
            // to setException; a null completer skips delivery.
            case 1:
                b_2 chain = (b_2) this.target;
                try {
                    value = FutureUtils.getUninterruptibly((ListenableFuture) this.payload);
                    app.concurrent.Completer completer = chain.Y;
                    if (completer != null) {
                        completer.set(value);
                        return;
                    }
                    return;
                } catch (CancellationException e) {
                    chain.cancel(false);
                    return;
                } catch (java.util.concurrent.ExecutionException e) {
                    app.concurrent.Completer failedCompleter = chain.Y;
                    if (failedCompleter != null) {
                        failedCompleter.setException(e.getCause());
                        return;
                    }
                    return;
                } finally {
                    // Runs on every exit path, including exceptions not caught above, so p0 is
                    // always reset.
                    chain.p0 = null;
                }
            // Merges the Bundle in target into the stored default event parameters; a null Bundle
            // replaces them with an empty one.
            case 2:
                B0_2 analytics = (B0_2) this.payload;
                android.os.BaseBundle defaults = (android.os.Bundle) this.target;
                if (defaults == null) {
                    analytics.o().I0.W(new android.os.Bundle());
                    return;
                }
                android.os.Bundle storedParams = analytics.o().I0.Q();
                for (String key : defaults.keySet()) {
                    Object paramValue = defaults.get(key);
                    // Non-null values other than String, Long and Double are logged as invalid
                    // types; keys passing w0 are logged as invalid names; a null value removes its
                    // key; other pairs are stored only when d0 accepts them.
                    if (paramValue != null && !(paramValue instanceof String) && !(paramValue instanceof Long) && !(paramValue instanceof Double)) {
                        analytics.p();
                        if (A1_2.b0(paramValue)) {
                            analytics.p();
                            A1_2.I(analytics.B0, null, 27, null, null, 0);
                        }
                        analytics.e().t0.a(key, paramValue, "Invalid default event parameter type. Name, value");
                    } else if (A1_2.w0(key)) {
                        analytics.e().t0.b(key, "Invalid default event parameter name. Name");
                    } else if (paramValue == null) {
                        storedParams.remove(key);
                    } else if (analytics.p().d0("param", key, analytics.X.p0.s(null, false), paramValue)) {
                        analytics.p().M(storedParams, key, paramValue);
                    }
                }
                analytics.p();
                // Example: when i0(201500000) is false the limit is 25, so 30 stored keys leave 25
                // after trimming.
                int limit = analytics.X.p0.p().i0(201500000) ? 100 : 25;
                if (storedParams.size() > limit) {
                    int count = 0;
                    // Iterating a sorted copy gives a fixed alphabetical order and allows removing
                    // from storedParams meanwhile; every key after the first limit ones goes.
                    Iterator sortedKeys = new java.util.TreeSet(storedParams.keySet()).iterator();
                    while (sortedKeys.hasNext()) {
                        String sortedKey = (String) sortedKeys.next();
                        count++;
                        if (count > limit) {
                            storedParams.remove(sortedKey);
                        }
                    }
                    analytics.p();
                    A1_2.I(analytics.B0, null, 26, null, null, 0);
                    analytics.e().t0.c("Too many default event parameters set. Discarding beyond event parameter limit");
                }
                // The trimmed Bundle is saved first, then sent through the client's z inside an
                // M6.l_2 task.
                analytics.o().I0.W(storedParams);
                V0_2 paramsClient = analytics.X.s();
                paramsClient.q();
                paramsClient.u();
                paramsClient.z(new M6.l_2(paramsClient, paramsClient.J(false), storedParams, 9));
                return;
            // Answers a session-id request: the stored id is used only when B(null, x_2.w0) holds,
            // analytics-storage consent is granted, v(now) is false and the stored value is
            // non-zero; every other case replies with null through k.
            case 3:
                B0_2 sessionOwner = (B0_2) this.target;
                y_2 sessionSource = sessionOwner.t();
                F4_2.Y.get();
                Long sessionId = null;
                if (!sessionSource.X.p0.B(null, x_2.w0)) {
                    sessionSource.e().t0.c("getSessionId has been disabled.");
                } else if (!sessionSource.o().A().i(w0_2.ANALYTICS_STORAGE)) {
                    sessionSource.e().t0.c("Analytics storage consent denied; will not get session id");
                } else {
                    W_2 sessionStore = sessionSource.o();
                    sessionSource.X.w0.getClass();
                    if (!sessionStore.v(System.currentTimeMillis()) && sessionSource.o().A0.c() != 0) {
                        sessionId = Long.valueOf(sessionSource.o().A0.c());
                    }
                }
                m0 measurement = sessionOwner.X;
                com.google.android.gms.internal.measurement.W_2 receiver = (com.google.android.gms.internal.measurement.W_2) this.payload;
                if (sessionId != null) {
                    A1_2 utils = measurement.u0;
                    m0.c(utils);
                    utils.P(receiver, sessionId);
                    return;
                }
                // A RemoteException from the null reply is logged; the branch ends either way.
                try {
                    receiver.k(null);
                } catch (RemoteException e) {
                    O_2 log = measurement.r0;
                    m0.i(log);
                    log.o0.b(e, "getSessionId failed with exception");
                    return;
                }
                return;
            // Installs payload as the event interceptor of the service's y0 owner after q() and
            // u(); when it differs from the current one, A_2.k receives the message and whether
            // none was set before.
            case 4:
                B0_2 interceptorOwner = ((AppMeasurementDynamiteService) this.target).h.y0;
                m0.h(interceptorOwner);
                H0_2 interceptor = (H0_2) this.payload;
                interceptorOwner.q();
                interceptorOwner.u();
                H0_2 currentInterceptor = interceptorOwner.m0_2;
                if (interceptor != currentInterceptor) {
                    A_2.k("EventInterceptor already set.", currentInterceptor == null);
                }
                interceptorOwner.m0_2 = interceptor;
                return;
            // Sends the app info through the client's service; a null service drops it with a log,
            // and a RemoteException from h is logged and skips A, y and I.
            case 5:
                r1_2 appInfo = (r1_2) this.payload;
                V0_2 launchClient = (V0_2) this.target;
                G_2 launchService = launchClient.m0_2;
                if (launchService == null) {
                    launchClient.e().o0.c("Discarding data. Failed to send app launch");
                    return;
                }
                try {
                    launchService.h(appInfo);
                    launchClient.X.q().A();
                    launchClient.y(launchService, null, appInfo);
                    launchClient.I();
                    return;
                } catch (RemoteException e) {
                    launchClient.e().o0.b(e, "Failed to send app launch to the service");
                    return;
                }
            case 6:
                b1_2 connection = (b1_2) this.target;
                synchronized (connection) {
                    connection.X = false;
                    if (!connection.Z.E()) {
                        connection.Z.e().w0.c("Connected to service");
                        V0_2 connectedClient = connection.Z;
                        G_2 connectedService = (G_2) this.payload;
                        connectedClient.q();
                        connectedClient.m0_2 = connectedService;
                        connectedClient.I();
                        connectedClient.H();
                    }
                }
                return;
            // Applies the continuation held in Z to the payload task and links the returned task
            // back to continuationTask; a W4.g_2 with an Exception cause reports that cause, other
            // failures report the caught exception, and a null result fails with
            // NullPointerException.
            case 7:
                W4.m_2 continuationTask = (W4.m_2) this.target;
                W4.i_2 then;
                try {
                    then = (W4.i_2) continuationTask.Z.o((W4.i_2) this.payload);
                } catch (W4.g_2 e) {
                    if (e.getCause() instanceof Exception) {
                        continuationTask.m0.n((Exception) e.getCause());
                        return;
                    } else {
                        continuationTask.m0.n(e);
                        return;
                    }
                } catch (Exception e) {
                    continuationTask.m0.n(e);
                    return;
                }
                if (then == null) {
                    continuationTask.A(new NullPointerException("Continuation returned null"));
                    return;
                }
                // continuationTask is registered on the returned task through b, a and an n_2
                // added to its b, all on W4.k.b, before s() is called.
                Executor executor = W4.k.b;
                then.b(executor, continuationTask);
                then.a(executor, continuationTask);
                p_2 thenImpl = (p_2) then;
                n_2 listener = new n_2(executor, continuationTask);
                thenImpl.b.n(listener);
                thenImpl.s();
                return;
            // Under Y's lock, passes the payload task's d() result to the stored m0; a null m0
            // makes this a no-op.
            case 8:
                n_2 completionListener = (n_2) this.target;
                synchronized (completionListener.Y) {
                    W4.f_2 onComplete = (W4.f_2) completionListener.m0;
                    if (onComplete != null) {
                        onComplete.e(((W4.i_2) this.payload).d());
                    }
                }
                return;
            // A cancelled future resumes the continuation through p(null), not g. An
            // ExecutionException cause passes Intrinsics.checkNotNull and is then delivered as
            // ResultKt.createFailure. Other exceptions from getUninterruptibly propagate out of
            // run().
            case 9:
                Future future = (ListenableFuture) this.payload;
                i8.h_2 continuation = (i8.h_2) this.target;
                if (future.isCancelled()) {
                    continuation.p(null);
                    return;
                }
                try {
                    // An uncancelled future still blocks here until done, with interrupts retried
                    // by getUninterruptibly.
                    continuation.g(FutureUtils.getUninterruptibly(future));
                    return;
                } catch (java.util.concurrent.ExecutionException e) {
                    Throwable failure = e.getCause();
                    app.checks.Intrinsics.checkNotNull(failure);
                    continuation.g(ResultKt.createFailure(failure));
                    return;
                }
            // Posts this same runnable again for the view's next animation frame while a is
            // non-null and f() is true, so it repeats every frame until f() turns false.
            case 10:
                D0.e_2 dragHelper = ((SwipeDismissBehavior) this.target).a;
                if (dragHelper != null && dragHelper.f()) {
                    ((android.view.View) this.payload).postOnAnimation(this);
                    return;
                }
                return;
            case 11:
                // Passes payload as a T_2 to the continuation's D.
                i8.h_2 cancellable = (i8.h_2) this.target;
                cancellable.D((T_2) this.payload);
                return;
            // Calls the stored reflective method on the activity thread with the token and false,
            // using the three-argument form with a reason string when d is non-null and e
            // otherwise.
            case 12:
                try {
                    Method method = k0.d_2.d;
                    Object token = this.target;
                    Object activityThread = this.payload;
                    if (method != null) {
                        method.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                        return;
                    } else {
                        k0.d_2.e.invoke(activityThread, token, Boolean.FALSE);
                        return;
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and other messages are dropped silently, and any other
                    // Throwable, including InvocationTargetException, is logged.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                    return;
                } catch (Throwable e) {
                    android.util.Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    return;
                }
            // Drains queued work: runs payload, reports any failure through i8.x_2.n without
            // stopping, then takes the next task from Y() until it returns null.
            case 13:
                try {
                    int runCount = 0;
                    while (true) {
                        try {
                            ((Runnable) this.payload).run();
                        } catch (Throwable e) {
                            i8.x_2.n(EmptyCoroutineContext.INSTANCE, e);
                        }
                        Runnable queuedTask = ((n8.h_2) this.target).Y();
                        if (queuedTask == null) {
                            break;
                        }
                        this.payload = queuedTask;
                        runCount++;
                        // After 16 tasks, hand this runner back to the dispatcher so other work gets a turn
                        if (runCount >= 16) {
                            n8.h_2 dispatcher = (n8.h_2) this.target;
                            // Trace: after 16 runs, payload already holds the 17th task; if l
                            // succeeds, k gets this runnable and that task runs first on its next
                            // execution. If l fails, draining continues and the check repeats
                            // after every later task.
                            if (n8.b_2.l(dispatcher.m0, dispatcher)) {
                                n8.b_2.k(dispatcher.m0, dispatcher, this);
                                return;
                            }
                        }
                    }
                    return;
                } catch (Throwable failure) {
                    n8.h_2 failedDispatcher = (n8.h_2) this.target;
                    synchronized (failedDispatcher.q0) {
                        n8.h_2.r0.decrementAndGet(failedDispatcher);
                        throw failure;
                    }
                }
            // Kinds 14 to 17 each call a different method on the payload client with the target
            // listener, D_2.l and 24.
            case 14:
                p3.b_2 client = (p3.b_2) this.payload;
                client.getClass();
                client.A((e6.l_2) this.target, D_2.l, 24, null);
                return;
            // Records the result with H(24, 11, result2) before handing it and null to the target
            // listener.
            case 15:
                p3.b_2 client2 = (p3.b_2) this.payload;
                client2.getClass();
                p3.f_2 result2 = D_2.l;
                client2.H(24, 11, result2);
                ((e6.l_2) this.target).h(result2, null);
                return;
            case 16:
                p3.b_2 client3 = (p3.b_2) this.payload;
                client3.getClass();
                client3.G((e6.l_2) this.target, D_2.l, 24, null);
                return;
            case 17:
                p3.b_2 client4 = (p3.b_2) this.payload;
                client4.getClass();
                client4.C((e6.l_2) this.target, D_2.l, 24, null);
                return;
            // Fades each holder's view to alpha 1 with the animator's duration c, adds the holder
            // to o and attaches a t2.b_2 listener; the emptied list is then removed from l.
            case 18:
                ArrayList additions = (ArrayList) this.payload;
                Iterator holders = additions.iterator();
                while (holders.hasNext()) {
                    P_2 holder = (P_2) holders.next();
                    t2.g_2 itemAnimator = (t2.g_2) this.target;
                    itemAnimator.getClass();
                    android.view.View itemView = holder.a;
                    android.view.ViewPropertyAnimator fadeIn = itemView.animate();
                    itemAnimator.o.add(holder);
                    fadeIn.alpha(1.0f).setDuration(itemAnimator.c).setListener(new t2.b_2(itemAnimator, holder, itemView, fadeIn)).start();
                }
                additions.clear();
                ((t2.g_2) this.target).l.remove(additions);
                return;
            // Handles a sign-in response: a zero Y counts as success, and then the inner resolve
            // result must also be zero. Any non-zero result goes to f; n.l() runs on every path.
            case 19:
                U4.g_2 signInResponse = (U4.g_2) this.payload;
                ConnectionResult connectionResult = signInResponse.Y;
                boolean succeeded = connectionResult.Y == 0;
                z_2 coordinator = (z_2) this.target;
                if (succeeded) {
                    t_2 resolveResponse = signInResponse.Z;
                    A_2.i(resolveResponse);
                    ConnectionResult resolveResult = resolveResponse.Z;
                    if (resolveResult.Y == 0) {
                        p3.e_2 signInCallbacks = coordinator.o;
                        android.os.IBinder binder = resolveResponse.Y;
                        u4.j_2 accountAccessor = null;
                        // An in-process binder's local interface is reused; otherwise the binder
                        // is wrapped in an M_2 proxy for IAccountAccessor.
                        if (binder != null) {
                            android.os.IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                            if (localInterface instanceof u4.j_2) {
                                accountAccessor = (u4.j_2) localInterface;
                            } else {
                                accountAccessor = new M_2(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                            }
                        }
                        signInCallbacks.getClass();
                        Set scopes = coordinator.l;
                        // A missing accessor or scope set is reported to f as ConnectionResult(4)
                        // and nothing is stored.
                        if (accountAccessor == null || scopes == null) {
                            android.util.Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                            signInCallbacks.f(new ConnectionResult(4));
                        } else {
                            signInCallbacks.m0 = accountAccessor;
                            signInCallbacks.n0 = scopes;
                            // i is called at once only when X is true; otherwise accessor and
                            // scopes stay in m0 and n0.
                            if (signInCallbacks.X) {
                                ((s4.c_2) signInCallbacks.Y).i(accountAccessor, scopes);
                            }
                        }
                    } else {
                        android.util.Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(String.valueOf(resolveResult)), new Exception());
                        coordinator.o.f(resolveResult);
                        coordinator.n.l();
                        return;
                    }
                } else {
                    coordinator.o.f(connectionResult);
                }
                coordinator.n.l();
                return;
            // Waits on the reference queue while the target set is non-empty, removing each
            // dequeued reference from its set a and clearing it if it was still there. The set is
            // checked only before each blocking remove, and interrupts do not end the loop.
            case 20:
                java.lang.ref.ReferenceQueue queue = (java.lang.ref.ReferenceQueue) this.payload;
                while (true) {
                    if (!((Set) this.target).isEmpty()) {
                        try {
                            v6.k reference = (v6.k) queue.remove();
                            if (reference.a.remove(reference)) {
                                reference.clear();
                                reference.b.getClass();
                            }
                        } catch (InterruptedException e) {
                        }
                    } else {
                        return;
                    }
                }
            // Runs target with d holding the current thread; A_2.l receives whether d was null
            // before. After the task, failed or not, d is cleared and n() called, and an error
            // from that cleanup is attached as suppressed to the task's exception.
            default:
                r_2 executionState = (r_2) this.payload;
                // Only one thread may run the wrapped task at a time
                A_2.l(executionState.d.getAndSet(Thread.currentThread()) == null);
                try {
                    ((Runnable) this.target).run();
                } catch (Throwable e) {
                    try {
                        executionState.d.set(null);
                        executionState.n();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                executionState.d.set(null);
                executionState.n();
                return;
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                return DispatchRunnable.class.getSimpleName() + "," + this.target;
            default:
                return super.toString();
        }
    }
}
