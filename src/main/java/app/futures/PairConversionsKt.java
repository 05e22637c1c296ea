/*
 * Copies the source's a and t fields, in that order, into a new g3.k.
 */
package app.futures;

public abstract class PairConversionsKt {
    public static final g3.k convert(g3.q_2 source) {
        app.checks.Intrinsics.checkNotNullParameter(source, "<this>");
        return new g3.k(source.a, source.t);
    }
}
