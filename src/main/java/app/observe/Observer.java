/*
 * Receives either new data or an error from an observed source.
 */
package app.observe;

public interface Observer {
    void onError(Throwable th);

    void onNewData(Object obj);
}
