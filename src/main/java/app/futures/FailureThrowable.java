/*
 * Checked Throwable that carries a message.
 */
package app.futures;

public final class FailureThrowable extends Throwable {
    public FailureThrowable(String message, int kind) {
        super(message);
    }
}
