// Stands in for the view drag helper: settles a released view toward its target left, one step a call.
package D0;

import android.view.View;

public class e_2 {
    private final View view;
    private final int left;
    private int steps;

    public e_2(View view, int left, int steps) {
        this.view = view;
        this.left = left;
        this.steps = steps;
    }

    /** Continues settling; returns whether the view is still settling. */
    public boolean f() {
        if (steps == 0) {
            return false;
        }
        view.offsetLeftAndRight((left - view.getLeft()) / steps--);
        return steps > 0;
    }
}
