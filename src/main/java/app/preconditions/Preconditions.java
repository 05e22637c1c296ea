/*
 * Throws IllegalStateException with the given message when the condition is false; note the
 * message comes first.
 */
package app.preconditions;

public abstract class Preconditions {
    public static void checkState(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
