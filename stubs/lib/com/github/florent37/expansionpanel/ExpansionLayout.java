// Stands in for the unserved expansion panel library com.github.florent37:expansionpanel.
package com.github.florent37.expansionpanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * A panel that shows its content when expanded and shrinks to no height when collapsed.
 * The layouts here can't set the library's app:expansion_expanded, so a panel starts expanded.
 */
public class ExpansionLayout extends NestedScrollView {
    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }

    private final List<Listener> listeners = new ArrayList<>();
    /**
     * Starts true, whereas the library's panel starts collapsed unless app:expansion_expanded says
     * otherwise.
     */
    private boolean expanded = true;
    private ValueAnimator animator;

    public ExpansionLayout(Context context) {
        super(context);
    }

    /**
     * The attributes reach only NestedScrollView; the library's own expansion attributes are never
     * read here, unlike the library's constructor, which reads them.
     */
    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void addListener(Listener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public void toggle(boolean animated) {
        if (expanded) {
            collapse(animated);
        } else {
            expand(animated);
        }
    }

    public void expand(boolean animated) {
        if (expanded) {
            return;
        }
        expanded = true;
        int target = contentHeight();
        if (animated && target > 0) {
            animateHeight(getHeight(), target, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            setLayoutHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        notifyListeners();
    }

    public void collapse(boolean animated) {
        if (!expanded) {
            return;
        }
        expanded = false;
        if (animated && getHeight() > 0) {
            animateHeight(getHeight(), 0, 0);
        } else {
            setLayoutHeight(0);
        }
        notifyListeners();
    }

    private int contentHeight() {
        if (getChildCount() == 0) {
            return 0;
        }
        View child = getChildAt(0);
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return child.getMeasuredHeight();
    }

    private void animateHeight(int from, int to, final int finalHeight) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setLayoutHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) {
                    setLayoutHeight(finalHeight);
                }
            }
        });
        animator.start();
    }

    private void setLayoutHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            params.height = height;
            setLayoutParams(params);
        }
    }

    private void notifyListeners() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onExpansionChanged(this, expanded);
        }
    }
}
