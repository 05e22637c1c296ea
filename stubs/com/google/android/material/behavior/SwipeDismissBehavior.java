// Stands in for Material's swipe-to-dismiss behaviour: holds the drag helper that settles a released view.
package com.google.android.material.behavior;

/**
 * Unlike Material's, this extends no CoordinatorLayout.Behavior.
 */
public class SwipeDismissBehavior {
    public D0.e_2 a;
}
