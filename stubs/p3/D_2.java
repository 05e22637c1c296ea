// Stands in for the outside billing results: l answers unpaid.
package p3;

public final class D_2 {
    public static final f_2 l = new f_2("Billing unavailable: nothing is paid");
}
