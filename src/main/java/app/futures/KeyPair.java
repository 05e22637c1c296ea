/*
 * A value object built from the source's Y and Z fields, cast to PrimaryValue and Integer, so a
 * wrong runtime type throws ClassCastException in the constructor.
 */
package app.futures;

import com.google.android.gms.internal.measurement.R1_2;
import java.util.Arrays;

public final class KeyPair {
    public final PrimaryValue primary;
    public final Integer secondary;

    public KeyPair(R1_2 source) {
        this.primary = (PrimaryValue) source.Y;
        this.secondary = (Integer) source.Z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyPair)) {
            return false;
        }
        KeyPair keyPair = (KeyPair) obj;
        // The last two calls compare constant nulls, so only primary and secondary vary between
        // objects.
        return u4.A_2.m(this.primary, keyPair.primary) && u4.A_2.m(this.secondary, keyPair.secondary) && u4.A_2.m(null, null) && u4.A_2.m(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes four slots, of which the last two are always null.
        return Arrays.hashCode(new Object[]{this.primary, this.secondary, null, null});
    }
}
