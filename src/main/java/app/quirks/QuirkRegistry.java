/*
 * Device quirk lookup: DEVICE is built once when the class loads, and get scans its fixed list.
 */
package app.quirks;

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk;

import java.util.List;

/**
 * The quirks this device has, found once when the class loads.
 */
public final class QuirkRegistry {
    /**
     * Holds an ExtraCroppingQuirk only when its load() answers true, otherwise an empty list that
     * never changes.
     */
    public static final QuirkRegistry DEVICE = new QuirkRegistry(ExtraCroppingQuirk.load() ? List.of(new ExtraCroppingQuirk()) : List.of());
    private final List<Object> quirks;

    private QuirkRegistry(List<Object> quirks) {
        this.quirks = quirks;
    }

    /** Returns the quirk of that class, or null when the device does not have it. */
    public Object get(Class<?> quirkClass) {
        for (Object quirk : quirks) {
            // isInstance also matches subclasses, and the first match wins.
            if (quirkClass.isInstance(quirk)) {
                return quirk;
            }
        }
        return null;
    }
}
