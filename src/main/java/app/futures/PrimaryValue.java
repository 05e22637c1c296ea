/*
 * Marker interface with no methods.
 */
package app.futures;

public interface PrimaryValue {
}
