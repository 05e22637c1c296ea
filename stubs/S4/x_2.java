// Stands in for the outside analytics flags: w0 allows the session id.
package S4;

public final class x_2 {
    public static final x_2 w0 = new x_2();
}
