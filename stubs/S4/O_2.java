// Stands in for the outside analytics logger: three levels written to android.util.Log.
package S4;

import android.util.Log;

public class O_2 {
    public final Level o0 = new Level(Log.ERROR);
    public final Level t0 = new Level(Log.WARN);
    public final Level w0 = new Level(Log.INFO);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void a(Object first, Object second, String message) {
            b(first + ", " + second, message);
        }

        public void b(Object value, String message) {
            c(message + ": " + value);
        }

        public void c(String message) {
            Log.println(priority, "S4", message);
        }
    }
}
