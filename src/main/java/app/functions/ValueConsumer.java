/*
 * Single-method sink for one untyped value.
 */
package app.functions;

public interface ValueConsumer {
    void accept(Object value);
}
