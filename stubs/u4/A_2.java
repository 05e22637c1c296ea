// Stands in for the outside checks helper: equality and state and null checks.
package u4;

import java.util.Objects;

public final class A_2 {
    public static boolean m(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void k(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    public static void l(boolean condition) {
        if (!condition) {
            throw new IllegalStateException();
        }
    }

    public static Object i(Object value) {
        return Objects.requireNonNull(value);
    }
}
