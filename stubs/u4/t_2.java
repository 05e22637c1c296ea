// Stands in for the outside resolved account: Y the accessor binder, Z its result.
package u4;

public final class t_2 {
    public final android.os.IBinder Y;
    public final com.google.android.gms.common.ConnectionResult Z;

    public t_2(android.os.IBinder binder, com.google.android.gms.common.ConnectionResult result) {
        Y = binder;
        Z = result;
    }
}
