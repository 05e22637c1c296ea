// Stands in for the outside analytics hub: holds the parts.
package S4;

import java.util.HashSet;
import java.util.Set;

public class m0 {
    public final Settings p0 = new Settings(this);
    public final A1_2 u0 = new A1_2();
    public final O_2 r0 = new O_2();
    public final java.time.Clock w0 = java.time.Clock.systemUTC();
    public final B0_2 y0 = new B0_2(this);
    final A7.y_2 session = new A7.y_2(this);
    private final W_2 storage = new W_2();
    private final V0_2 client = new V0_2(this);

    public W_2 q() {
        return storage;
    }

    public V0_2 s() {
        return client;
    }

    public static void c(Object part) {
        u4.A_2.k("Part not created", part != null);
    }

    public static void h(Object part) {
        c(part);
    }

    public static void i(Object part) {
        c(part);
    }

    public static final class Settings extends j1_2 {
        public final Set<x_2> on = new HashSet<>();
        public int maxLength = 100;

        Settings(m0 hub) {
            super(hub);
        }

        public boolean B(String app, x_2 flag) {
            return on.contains(flag);
        }

        public int s(String app, boolean internal) {
            return maxLength;
        }
    }
}
