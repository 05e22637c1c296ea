// Stands in for the activity recreator's lookups: ActivityThread's performStopActivity forms, null where absent.
package k0;

import android.os.IBinder;
import java.lang.reflect.Method;

public final class d_2 {
    public static final Method d = find(IBinder.class, boolean.class, String.class);
    public static final Method e = find(IBinder.class, boolean.class);

    private static Method find(Class<?>... types) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod("performStopActivity", types);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
