// Stands in for the outside analytics part base: X is the hub.
package S4;

public abstract class j1_2 {
    public final m0 X;

    protected j1_2(m0 hub) {
        X = hub;
    }

    public O_2 e() {
        return X.r0;
    }

    public W_2 o() {
        return X.q();
    }

    public A1_2 p() {
        return X.u0;
    }

    // Thread and setup checks: nothing to check here.
    public void q() {
    }

    public void u() {
    }
}
