// Stands in for the outside sign-in response: Y its result, Z the account.
package U4;

public final class g_2 {
    public final com.google.android.gms.common.ConnectionResult Y;
    public final u4.t_2 Z;

    public g_2(com.google.android.gms.common.ConnectionResult result, u4.t_2 resolved) {
        Y = result;
        Z = resolved;
    }
}
