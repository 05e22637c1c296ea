// Stands in for the outside pair made from a and t.
package g3;

public final class k {
    public final Object a;
    public final Object t;

    public k(Object a, Object t) {
        this.a = a;
        this.t = t;
    }
}
