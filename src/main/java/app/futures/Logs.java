/*
 * Forwards an error message and throwable to the Android error log under a tag.
 */
package app.futures;

import android.util.Log;

public abstract class Logs {
    public static void error(String tag, String msg, Throwable th) {
        Log.e(tag, msg, th);
    }
}
