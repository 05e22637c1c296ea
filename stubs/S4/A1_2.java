// Stands in for the outside analytics utilities: parameter checks, copies and replies.
package S4;

import android.os.Bundle;
import android.util.Log;

public class A1_2 {
    public int version;

    public static boolean b0(Object value) {
        return value instanceof Bundle || value instanceof android.os.Parcelable[];
    }

    public static boolean w0(String name) {
        return !name.matches("[A-Za-z]\\w{0,39}");
    }

    public static void I(Object sink, String event, int code, String name, String value, int length) {
        Log.w("S4", "Error event " + code);
    }

    public boolean i0(int minVersion) {
        return version >= minVersion;
    }

    public boolean d0(String kind, String name, int maxLength, Object value) {
        return !(value instanceof String) || ((String) value).length() <= maxLength;
    }

    public void M(Bundle bundle, String key, Object value) {
        if (value instanceof Long) {
            bundle.putLong(key, (Long) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else {
            bundle.putString(key, (String) value);
        }
    }

    public void P(com.google.android.gms.internal.measurement.W_2 receiver, long value) {
        Bundle reply = new Bundle();
        reply.putLong("value", value);
        try {
            receiver.k(reply);
        } catch (android.os.RemoteException e) {
            Log.w("S4", "Reply failed", e);
        }
    }
}
