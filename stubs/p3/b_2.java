// Stands in for the outside billing client: logs a result and hands it to the callback.
package p3;

import e6.l_2;
import java.util.List;

public class b_2 {
    public void A(l_2 callback, f_2 result, int code, List items) {
        H(code, 0, result);
        callback.h(result, items);
    }

    public void C(l_2 callback, f_2 result, int code, List items) {
        A(callback, result, code, items);
    }

    public void G(l_2 callback, f_2 result, int code, List items) {
        A(callback, result, code, items);
    }

    public void H(int code, int operation, f_2 result) {
        android.util.Log.w("Billing", "Log code " + code + ", operation " + operation + ": " + result.message);
    }
}
