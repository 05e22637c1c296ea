// Stands in for the outside immediate future: already finished with its value.
package M;

public final class k extends L4.q7_2 {
    public static final k Z = new k(0, null);

    public k(int kind, Object value) {
        complete(value);
    }
}
