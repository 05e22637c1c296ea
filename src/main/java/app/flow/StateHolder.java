/*
 * Holds a State reference that threads replace atomically by compare-and-set, without locks.
 */
package app.flow;

import app.state.State;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class StateHolder {
    /** Holds NullMarkers.NULL in place of a null state. */
    public static final AtomicReferenceFieldUpdater<StateHolder, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "state");
    private volatile Object state;

    public StateHolder(State initial) {
        this.state = initial;
    }

    /**
     * Compares by identity, not equals: expect must be the very object held.
     */
    public boolean compareAndSetState(Object expect, Object update) {
        return STATE.compareAndSet(this, expect, update);
    }
}
