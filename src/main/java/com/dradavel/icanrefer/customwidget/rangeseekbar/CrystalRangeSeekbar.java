/*
 * A two-thumb range picker. It holds the bounds and the selected pair as floats, and its setters
 * only store values until apply checks them and copies the start values into the selection.
 * Drawing and touch share one mapping between values and x positions, along a bar inset by one
 * thumb radius at each end. A touch picks the nearer thumb on down, and each move rounds and
 * clamps the value. The change listener is told only when the selection actually changes, and the
 * final listener is told on release. selectedMin never exceeds selectedMax.
 */
package com.dradavel.icanrefer.customwidget.rangeseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

/**
 * A seek bar with two thumbs that select a range of whole numbers between a minimum and a maximum
 * value. Set it up with the chained setters and {@link #apply()}:
 * {@code setMinValue(1).setMaxValue(5).setMinStartValue(2).setMaxStartValue(4).apply()}.
 * The change listener hears every move of a thumb, the final-value listener hears the range
 * when a thumb is released.
 */
public class CrystalRangeSeekbar extends View {
    private static final int THUMB_NONE = 0;
    private static final int THUMB_MIN = 1;
    private static final int THUMB_MAX = 2;

    private float minValue = 0f;
    private float maxValue = 100f;
    /**
     * Start values are only held here until apply copies them into the selection.
     */
    private float minStartValue = 0f;
    private float maxStartValue = 100f;
    /**
     * The selection that is drawn and reported; it changes only through apply and moveThumb.
     */
    private float selectedMin = 0f;
    private float selectedMax = 100f;
    /**
     * The thumb being dragged by the current gesture. THUMB_NONE outside a gesture makes moveThumb
     * do nothing.
     */
    private int pressedThumb = THUMB_NONE;

    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private int barColor = Color.parseColor("#C6C6C6");
    private int barHighlightColor = Color.parseColor("#1E88E5");
    private int thumbColor = Color.parseColor("#1E88E5");
    private int thumbPressedColor = Color.parseColor("#1565C0");
    /**
     * The radius also insets both bar ends, so a thumb at either extreme stays inside the padding.
     */
    private float thumbRadius;
    private float barHeight;

    public CrystalRangeSeekbar(Context context) {
        super(context);
        init();
    }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        thumbRadius = dp(10);
        barHeight = dp(4);
        setFocusable(true);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * These setters neither redraw nor notify; nothing changes on screen until apply.
     */
    public CrystalRangeSeekbar setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public CrystalRangeSeekbar setMinStartValue(float minStartValue) {
        this.minStartValue = minStartValue;
        return this;
    }

    public CrystalRangeSeekbar setMaxStartValue(float maxStartValue) {
        this.maxStartValue = maxStartValue;
        return this;
    }

    public CrystalRangeSeekbar setBarColor(int color) {
        barColor = color;
        return this;
    }

    public CrystalRangeSeekbar setBarHighlightColor(int color) {
        barHighlightColor = color;
        return this;
    }

    public CrystalRangeSeekbar setLeftThumbColor(int color) {
        thumbColor = color;
        return this;
    }

    /** Takes the values given to the setters: the start values, kept inside min..max, become the selection. */
    public void apply() {
        // Reversed bounds are swapped instead of rejected.
        if (maxValue < minValue) {
            float swap = maxValue;
            maxValue = minValue;
            minValue = swap;
        }
        // With bounds 1..5, start values 2.6 and 7 become 3 and 5.
        selectedMin = snap(clamp(minStartValue));
        selectedMax = snap(clamp(maxStartValue));
        // Reversed start values collapse to a single point at the min start value.
        if (selectedMax < selectedMin) {
            selectedMax = selectedMin;
        }
        notifyChange();
        invalidate();
    }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        this.changeListener = listener;
        // A new listener is told the current selection at once.
        notifyChange();
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        this.finalValueListener = listener;
    }

    public Number getSelectedMinValue() {
        // Math.round on a float returns an int, so the Number is a boxed Integer.
        return Math.round(selectedMin);
    }

    public Number getSelectedMaxValue() {
        return Math.round(selectedMax);
    }

    public float getMinValue() {
        return minValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    private float clamp(float value) {
        return Math.max(minValue, Math.min(maxValue, value));
    }

    private float snap(float value) {
        // Rounds and then clamps, so fractional bounds still win: with a maximum of 0.8, a value
        // of 0.8 rounds to 1 and is clamped back to 0.8.
        return clamp(Math.round(value));
    }

    private void notifyChange() {
        if (changeListener != null) {
            changeListener.valueChanged(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private void notifyFinal() {
        if (finalValueListener != null) {
            finalValueListener.finalValue(getSelectedMinValue(), getSelectedMaxValue());
        }
    }

    private float barLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float valueToX(float value) {
        float range = maxValue - minValue;
        // A zero-width range maps every value to the left end of the bar.
        float fraction = range == 0 ? 0 : (value - minValue) / range;
        // With the bar from 30 to 330 and bounds 0..100, value 25 maps to 30 + 0.25 × 300 = 105.
        return barLeft() + fraction * (barRight() - barLeft());
    }

    private float xToValue(float x) {
        float width = barRight() - barLeft();
        // The width is not positive before layout, and every x then maps to minValue.
        float fraction = width <= 0 ? 0 : (x - barLeft()) / width;
        // The fraction is clamped, so dragging past either end pins the value to that bound.
        fraction = Math.max(0f, Math.min(1f, fraction));
        return minValue + fraction * (maxValue - minValue);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            // With no width limit the view asks for 200dp; otherwise it takes the given size in
            // both EXACTLY and AT_MOST modes.
            width = (int) dp(200);
        }
        // The wanted height is one thumb diameter plus the vertical padding.
        int wanted = (int) (thumbRadius * 2 + getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Thumbs and bar are centred vertically inside the padded area.
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        barRect.set(barLeft(), centerY - barHeight / 2, barRight(), centerY + barHeight / 2);
        barPaint.setColor(barColor);
        canvas.drawRoundRect(barRect, barHeight / 2, barHeight / 2, barPaint);

        float minX = valueToX(selectedMin);
        float maxX = valueToX(selectedMax);
        barRect.set(minX, centerY - barHeight / 2, maxX, centerY + barHeight / 2);
        barPaint.setColor(barHighlightColor);
        // The highlight between the thumbs is a plain rectangle drawn over the rounded grey bar.
        canvas.drawRect(barRect, barPaint);

        thumbPaint.setColor(pressedThumb == THUMB_MIN ? thumbPressedColor : thumbColor);
        canvas.drawCircle(minX, centerY, thumbRadius, thumbPaint);
        thumbPaint.setColor(pressedThumb == THUMB_MAX ? thumbPressedColor : thumbColor);
        canvas.drawCircle(maxX, centerY, thumbRadius, thumbPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedThumb = nearestThumb(x);
                setPressed(true);
                ViewParent parent = getParent();
                if (parent != null) {
                    // Keeps a scrolling parent from taking over the drag.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                // On press the chosen thumb jumps straight to the touch point.
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The release point is applied before the final listener is told. A cancel reports
                // a final value as well, but it triggers no click.
                moveThumb(x);
                pressedThumb = THUMB_NONE;
                setPressed(false);
                invalidate();
                notifyFinal();
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // Calling performClick keeps click listeners and accessibility actions working
                    // for touch input.
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Overridden only so it pairs with the call in onTouchEvent; it adds nothing to the base
     * behaviour.
     */
    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private int nearestThumb(float x) {
        float toMin = Math.abs(x - valueToX(selectedMin));
        float toMax = Math.abs(x - valueToX(selectedMax));
        // Distances are also equal when the touch falls exactly midway between two separate
        // thumbs. x is then to the right of the min thumb, so the max thumb is chosen.
        if (toMin == toMax) {
            // Both thumbs on one spot: the one that can move towards the touch takes it.
            return x < valueToX(selectedMin) ? THUMB_MIN : THUMB_MAX;
        }
        return toMin < toMax ? THUMB_MIN : THUMB_MAX;
    }

    private void moveThumb(float x) {
        if (pressedThumb == THUMB_NONE) {
            return;
        }
        float value = snap(xToValue(x));
        float oldMin = selectedMin;
        float oldMax = selectedMax;
        if (pressedThumb == THUMB_MIN) {
            // The min thumb cannot pass the max thumb: with max at 40, dragging min to 55 stops it
            // at 40.
            selectedMin = Math.min(value, selectedMax);
        } else {
            selectedMax = Math.max(value, selectedMin);
        }
        // Moves that stay on the same rounded value neither notify nor redraw.
        if (oldMin != selectedMin || oldMax != selectedMax) {
            notifyChange();
            invalidate();
        }
    }
}
