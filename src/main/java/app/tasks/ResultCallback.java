/*
 * Receives either a failure or a result object.
 */
package app.tasks;

public interface ResultCallback {
    void notifyFailure(Throwable th);

    void deliverResult(Object obj);
}
