// Stands in for the outside task executors: b is the direct one.
package W4;

public final class k {
    public static final L.a_2 b = L4.k6_2.a();
}
