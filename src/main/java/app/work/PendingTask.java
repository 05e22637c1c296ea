/*
 * A unit of work with one run method.
 */
package app.work;

public interface PendingTask {
    void run();
}
