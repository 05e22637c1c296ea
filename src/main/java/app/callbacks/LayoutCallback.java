/*
 * Receives one untyped value; ConsumerHandler forwards each accepted, cast value here.
 */
package app.callbacks;

public interface LayoutCallback {
    void accept(Object value);
}
