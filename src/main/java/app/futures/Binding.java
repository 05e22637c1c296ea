package app.futures;

/**
 * A field's tag and how its numbers are encoded.
 */
public record Binding(int tag, NumberEncoding encoding) implements ServiceMarker {
}
