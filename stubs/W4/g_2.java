// Stands in for the outside task failure wrapper: d() throws it.
package W4;

public class g_2 extends RuntimeException {
    g_2(Exception cause) {
        super(cause);
    }
}
