// Stands in for the view compat helper's per-view animator map.
package x0;

import java.util.WeakHashMap;

public class N_2 {
    public static WeakHashMap a = new WeakHashMap();
}
