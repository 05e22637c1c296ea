// Stands in for the outside sign-in callbacks: keep what they are given.
package p3;

import com.google.android.gms.common.ConnectionResult;

public class e_2 {
    public boolean X;
    public Object Y;
    public u4.j_2 m0;
    public java.util.Set n0;
    public ConnectionResult failure;

    public void f(ConnectionResult result) {
        failure = result;
    }
}
