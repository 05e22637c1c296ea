// Stands in for the outside message formatter: fills each %s with the next argument.
package M4;

import java.util.Locale;

public final class e3_2 {
    public static String a(String template, Object... args) {
        return String.format(Locale.ROOT, template, args);
    }
}
