// Stands in for the outside consent types: what consent covers.
package S4;

public enum w0_2 {
    ANALYTICS_STORAGE
}
