/*
 * Holds a failure cause, and getClass makes a null cause throw NullPointerException.
 */
package app.futures;

public final class FailedFuture {
    public final Throwable cause;

    public FailedFuture(Throwable cause) {
        cause.getClass();
        this.cause = cause;
    }

    static {
        new FailedFuture(new FailureThrowable("Failure occurred while trying to finish a future.", 0));
    }
}
