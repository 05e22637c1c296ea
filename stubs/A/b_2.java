// Stands in for the outside callback that hands a future's outcome to a Completer.
package A;

import app.concurrent.Completer;

public final class b_2 implements M.c_2 {
    private final Completer completer;

    public b_2(int kind, Object completer) {
        this.completer = (Completer) completer;
    }

    @Override
    public void C(Throwable failure) {
        completer.setException(failure);
    }

    @Override
    public void e(Object value) {
        completer.set(value);
    }
}
