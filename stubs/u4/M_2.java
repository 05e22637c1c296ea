// Stands in for the outside binder proxy to a remote account accessor.
package u4;

import android.os.IBinder;

public class M_2 implements j_2 {
    private final IBinder binder;

    public M_2(IBinder binder, String descriptor, int kind) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
