// Stands in for the outside analytics storage: parameters, session and consent.
package S4;

import android.os.Bundle;
import java.util.EnumSet;
import java.util.Set;

public class W_2 {
    public final Defaults I0 = new Defaults();
    public final SessionId A0 = new SessionId();
    public final Consent consent = new Consent();
    public long sessionEnd = Long.MAX_VALUE;

    public Consent A() {
        return consent;
    }

    public boolean v(long now) {
        return now >= sessionEnd;
    }

    public static final class Defaults {
        private Bundle stored = new Bundle();

        public Bundle Q() {
            return new Bundle(stored);
        }

        public void W(Bundle bundle) {
            stored = bundle;
        }
    }

    public static final class SessionId {
        public long value;

        public long c() {
            return value;
        }
    }

    public static final class Consent {
        public final Set<w0_2> granted = EnumSet.allOf(w0_2.class);

        public boolean i(w0_2 type) {
            return granted.contains(type);
        }
    }
}
