// Stands in for the outside analytics front part: holds the event interceptor.
package S4;

public class B0_2 extends j1_2 {
    public Object B0;
    public H0_2 m0_2;

    B0_2(m0 hub) {
        super(hub);
    }

    public A7.y_2 t() {
        return X.session;
    }
}
