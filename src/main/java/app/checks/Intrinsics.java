/*
 * Static equality and null checks for callers that need them as plain calls.
 */
package app.checks;

import java.util.Objects;

public abstract class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    public static void checkNotNull(Object value) {
        Objects.requireNonNull(value);
    }

    public static void checkNotNullParameter(Object value, String name) {
        // The message lambdas run only when the value is null, so a passing check builds no
        // string.
        Objects.requireNonNull(value, () -> "Parameter specified as non-null is null: " + name);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Objects.requireNonNull(value, () -> expression + " must not be null");
    }
}
