// Stands in for the list's default item animator: running additions, add duration, pending addition batches.
package t2;

import java.util.ArrayList;

public class g_2 {
    public final ArrayList<P_2> o = new ArrayList<>();
    public long c = 120;
    public final ArrayList<ArrayList<P_2>> l = new ArrayList<>();
}
