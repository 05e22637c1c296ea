/*
 * Empty final class whose instances serve only as distinct identity markers.
 */
package app.internal;

public final class Marker {
}
