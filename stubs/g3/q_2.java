// Stands in for the outside pair source with fields a and t.
package g3;

public final class q_2 {
    public Object a;
    public Object t;
}
