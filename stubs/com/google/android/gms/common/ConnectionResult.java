// Stands in for the outside connection result: Y is 0 on success.
package com.google.android.gms.common;

public class ConnectionResult {
    public final int Y;

    public ConnectionResult(int code) {
        Y = code;
    }
}
