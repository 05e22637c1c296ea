// Stands in for the outside result helper: a failed Kotlin Result value.
package L4;

public final class A5_2 {
    public static Object a(Throwable failure) {
        return kotlin.ResultKt.createFailure(failure);
    }
}
