package com.dradavel.icanrefer.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Hides the bottom navigation while content scrolls down and shows it again when scrolling up.
 */
public class BottomNavigationViewBehavior extends CoordinatorLayout.Behavior<BottomNavigationView> {
    private int height;

    private void slideDown(BottomNavigationView view){
        view.clearAnimation();
        // Moving down by the view's own height places it just below its laid-out position; height
        // stays 0 until the first layout.
        view.animate().translationY(height).setDuration(200);
    }

    private void slideUp(BottomNavigationView view){
        view.clearAnimation();
        view.animate().translationY(0).setDuration(200);
    }

    // This method is responsible for getting our required height of bottom navigation view.
    @Override
    public boolean onLayoutChild (CoordinatorLayout parent, BottomNavigationView child, int layoutDirection) {
        height = child.getHeight();
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    // This method slides down our bottom navigation view if user is scrolling the screen downward, otherwise we brought it back.
    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull BottomNavigationView child, @NonNull View target, int dxCosumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type) {
        // Zero consumed scroll leaves the current position unchanged.
        if (dyConsumed > 0){
            slideDown(child);
        }
        else if (dyConsumed < 0){
            slideUp(child);
        }
    }

    // Only vertical nested scrolls are tracked.
    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, BottomNavigationView child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Equality means a scroll reporting both axes together is not tracked.
        return axes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }
}
