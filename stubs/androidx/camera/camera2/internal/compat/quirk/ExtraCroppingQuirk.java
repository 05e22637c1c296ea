// Stands in for the camera library's quirk of devices whose camera crops more than asked: load() tells whether this device is one.
package androidx.camera.camera2.internal.compat.quirk;

import android.os.Build;

public class ExtraCroppingQuirk {
    public static boolean load() {
        // Any device from this maker counts here, while the camera library's quirk also requires
        // one of its listed models.
        return "samsung".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
