// Stands in for the outside analytics service connection: X while connecting.
package S4;

public class b1_2 {
    public boolean X;
    public final V0_2 Z;

    public b1_2(V0_2 client) {
        Z = client;
    }
}
