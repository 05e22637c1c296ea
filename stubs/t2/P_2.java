// Stands in for the list's view holder: the item view it holds.
package t2;

import android.view.View;

public class P_2 {
    public final View a;

    public P_2(View a) {
        this.a = a;
    }
}
