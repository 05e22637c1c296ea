// Stands in for the outside two-argument encoder interface.
package P5;

public interface d_2 {
    void a(Object scope, Object value);
}
