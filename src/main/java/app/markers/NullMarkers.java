/*
 * Shared sentinel standing in for null where a null cannot be stored, as in StateHolder.
 */
package app.markers;

import app.internal.Marker;

public abstract class NullMarkers {
    public static final Marker NULL = new Marker();
}
