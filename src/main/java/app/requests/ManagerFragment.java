/*
 * Empty final class with no state or behaviour.
 */
package app.requests;

public final class ManagerFragment {
}
