/*
 * An ImageButton whose background is a StateListDrawable of filled circles and whose measured size
 * comes from buttonSize. Each colour setter rebuilds the whole background. setButtonSize only
 * requests a new layout, because onMeasure reads the size again through diameter.
 */
package com.dradavel.icanrefer.customwidget.floatingaction;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageButton;
import android.widget.ImageView;

/**
 * A round image button in two sizes: SIZE_NORMAL (56dp) and SIZE_MINI (40dp). Its circle is
 * filled with the normal colour, and with the pressed colour while pressed.
 */
public class FloatingActionButton extends ImageButton {
    public static final int SIZE_NORMAL = 0;
    public static final int SIZE_MINI = 1;

    /**
     * colorDisabled has no setter, so disabled buttons always use this value.
     */
    private int colorNormal = Color.parseColor("#DA4336");
    private int colorPressed = Color.parseColor("#E75043");
    private int colorDisabled = Color.parseColor("#AAAAAA");
    private int buttonSize = SIZE_NORMAL;

    public FloatingActionButton(Context context) {
        super(context);
        init();
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // CENTER draws the icon unscaled in the middle of the circle.
        setScaleType(ImageView.ScaleType.CENTER);
        setClickable(true);
        updateBackground();
    }

    public void setColorNormal(int color) {
        colorNormal = color;
        updateBackground();
    }

    public int getColorNormal() {
        return colorNormal;
    }

    public void setColorPressed(int color) {
        colorPressed = color;
        updateBackground();
    }

    public int getColorPressed() {
        return colorPressed;
    }

    public void setButtonSize(int size) {
        // Other values are rejected, which keeps diameter to its two cases.
        if (size != SIZE_NORMAL && size != SIZE_MINI) {
            throw new IllegalArgumentException("Use SIZE_NORMAL or SIZE_MINI");
        }
        buttonSize = size;
        requestLayout();
    }

    public int getButtonSize() {
        return buttonSize;
    }

    private int diameter() {
        // At density 3, SIZE_NORMAL measures 168px and SIZE_MINI 120px.
        float dp = buttonSize == SIZE_MINI ? 40f : 56f;
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    private GradientDrawable circle(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        drawable.setColor(color);
        return drawable;
    }

    private void updateBackground() {
        StateListDrawable background = new StateListDrawable();
        // The negated attribute matches when the view is not enabled. Because it comes first, a
        // disabled button shows the disabled colour even while pressed. Pressed comes next, and
        // the empty set is the fallback.
        background.addState(new int[]{-android.R.attr.state_enabled}, circle(colorDisabled));
        background.addState(new int[]{android.R.attr.state_pressed}, circle(colorPressed));
        background.addState(new int[]{}, circle(colorNormal));
        setBackground(background);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = diameter();
        // resolveSize uses the spec size for EXACTLY, the smaller of the two for AT_MOST and the
        // diameter for UNSPECIFIED. Width and height are resolved separately, so an exact
        // non-square spec stretches the circle into an oval.
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }
}
