/*
 * Turns a RadioGroup's RadioButton children into the segments of one bar. updateBackground
 * rebuilds every segment from scratch, and it runs after inflation, after any child is added or
 * removed, and after each setter, so the four fields are the only state. Only the first and last
 * visible buttons get rounded outer corners. In a horizontal group each later segment is pulled
 * back by one border width, so neighbouring borders overlap into a single line.
 */
package com.dradavel.icanrefer.customwidget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A RadioGroup drawn as one bar of segment buttons: each RadioButton child becomes a segment with
 * a border in the tint colour, filled with the tint colour while checked. The outer corners of
 * the first and last segment are rounded.
 */
public class SegmentedGroup extends RadioGroup {
    /**
     * Used for every segment's border, for the checked fill and for the text of unchecked
     * segments.
     */
    private int tintColor = Color.parseColor("#33b5e5");
    private int checkedTextColor = Color.WHITE;
    private int borderWidth;
    private int cornerRadius;

    public SegmentedGroup(Context context) {
        super(context);
        init();
    }

    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The defaults of 1dp and 5dp are converted to pixels for the current display density.
        borderWidth = dp(1);
        cornerRadius = dp(5);
    }

    private int dp(float value) {
        // applyDimension returns a float number of pixels and the cast truncates it: 1dp at
        // density 2.625 gives 2.625, stored as 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Restyles once all inflated children exist, so the corner rounding reflects the final
        // first and last buttons.
        updateBackground();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A new child can become the last segment, so the button that was last needs its outer
        // corners squared again.
        updateBackground();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        updateBackground();
    }

    public void setTintColor(int tintColor) {
        this.tintColor = tintColor;
        updateBackground();
    }

    public void setTintColor(int tintColor, int checkedTextColor) {
        this.tintColor = tintColor;
        this.checkedTextColor = checkedTextColor;
        updateBackground();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        updateBackground();
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        updateBackground();
    }

    /** Gives every visible RadioButton child its segment background and text colours. */
    public void updateBackground() {
        // The first pass finds the index of the first and last visible RadioButton. Other children
        // and GONE buttons are skipped so they never take the rounded corners. With no such button
        // both stay -1 and the second loop styles nothing.
        int count = getChildCount();
        int first = -1;
        int last = -1;
        for (int i = 0; i < count; i++) {
            if (getChildAt(i) instanceof RadioButton && getChildAt(i).getVisibility() != GONE) {
                if (first < 0) {
                    first = i;
                }
                last = i;
            }
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (!(child instanceof RadioButton) || child.getVisibility() == GONE) {
                continue;
            }
            RadioButton button = (RadioButton) child;
            // When only one button is visible, first equals last and all four corners are rounded.
            float[] radii = radiiFor(i == first, i == last);
            StateListDrawable background = new StateListDrawable();
            // StateListDrawable uses the first entry that matches, so the checked entry must come
            // before the empty catch-all; in the other order the empty set would always win.
            background.addState(new int[]{android.R.attr.state_checked}, segment(radii, tintColor));
            background.addState(new int[]{}, segment(radii, Color.TRANSPARENT));
            button.setBackground(background);
            // Removes the radio circle, so only the segment background and the text are shown.
            button.setButtonDrawable(null);
            // The same first-match rule applies: checked text uses checkedTextColor and all other
            // states use tintColor.
            button.setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_checked}, {}},
                    new int[]{checkedTextColor, tintColor}));
            if (getOrientation() == HORIZONTAL && i != first) {
                // Neighbouring segments share one border line.
                LayoutParams params = (LayoutParams) button.getLayoutParams();
                // A start margin of -borderWidth (for example -2 for a 2px border) lays this
                // segment's border over its neighbour's. The comparison skips setLayoutParams,
                // which requests a new layout, when the margin is already right, because this
                // method runs on every change.
                if (params != null && params.getMarginStart() != -borderWidth) {
                    params.setMarginStart(-borderWidth);
                    button.setLayoutParams(params);
                }
            }
        }
    }

    /**
     * The stroke is always tintColor, so unchecked segments keep their outline over the
     * transparent fill.
     */
    private GradientDrawable segment(float[] radii, int fill) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadii(radii);
        drawable.setColor(fill);
        drawable.setStroke(borderWidth, tintColor);
        return drawable;
    }

    /**
     * Returns the eight values GradientDrawable.setCornerRadii takes: an x and a y radius for each
     * corner.
     */
    private float[] radiiFor(boolean isFirst, boolean isLast) {
        float r = cornerRadius;
        // Order: top-left, top-right, bottom-right, bottom-left (x and y each).
        if (isFirst && isLast) {
            return new float[]{r, r, r, r, r, r, r, r};
        }
        if (getOrientation() == HORIZONTAL) {
            // In a right-to-left layout the first child sits on the right, so it takes the
            // right-hand corners. In a left-to-right bar of three, the first segment gets
            // {r,r,0,0,0,0,r,r}.
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            boolean left = rtl ? isLast : isFirst;
            boolean right = rtl ? isFirst : isLast;
            return new float[]{left ? r : 0, left ? r : 0, right ? r : 0, right ? r : 0,
                    right ? r : 0, right ? r : 0, left ? r : 0, left ? r : 0};
        }
        // In a vertical group the first segment rounds both top corners and the last rounds both
        // bottom corners.
        return new float[]{isFirst ? r : 0, isFirst ? r : 0, isFirst ? r : 0, isFirst ? r : 0,
                isLast ? r : 0, isLast ? r : 0, isLast ? r : 0, isLast ? r : 0};
    }
}
