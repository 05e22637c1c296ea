// Stands in for the outside bound analytics service: takes app launch data.
package S4;

import android.os.RemoteException;

public interface G_2 {
    void h(r1_2 appInfo) throws RemoteException;
}
