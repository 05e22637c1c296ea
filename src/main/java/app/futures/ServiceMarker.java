package app.futures;

/**
 * The kind of property a registrar binds to its fields.
 */
public interface ServiceMarker {
}
