// Stands in for the item animator's add listener: an ended fade-in is no longer running.
package t2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class b_2 extends AnimatorListenerAdapter {
    private final g_2 animator;
    private final P_2 holder;
    private final ViewPropertyAnimator fade;

    public b_2(g_2 animator, P_2 holder, View view, ViewPropertyAnimator fade) {
        this.animator = animator;
        this.holder = holder;
        this.fade = fade;
    }

    /**
     * Unlike DefaultItemAnimator, reports no finished add and no end of all animations.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        fade.setListener(null);
        animator.o.remove(holder);
    }
}
