// Stands in for the outside collection helpers.
package I7;

import java.util.Collection;

public final class l_2 {
    /** The valid indices of collection. */
    public static d8.a_2 c(Collection collection) {
        return new d8.c_2(0, collection.size() - 1, 1);
    }
}
