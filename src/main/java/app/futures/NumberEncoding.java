/*
 * Number encoding choices for a Binding; only DEFAULT exists.
 */
package app.futures;

public enum NumberEncoding {
    DEFAULT
}
