package com.dradavel.icanrefer.customwidget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of values, one of them selected. Every value gets a cell as wide as the widest value; the
 * selected cell is filled. Tapping a cell selects it and tells the listeners. Meant to sit in a
 * HorizontalScrollView when the row is wider than the screen.
 */
public class HorizontalPicker extends View {
    public interface OnItemSelected {
        void onItemSelected(int index);
    }

    public interface OnItemClicked {
        void onItemClicked(int index);
    }

    private CharSequence[] values = new CharSequence[0];
    private int selectedItem = -1;
    private OnItemSelected onItemSelected;
    private OnItemClicked onItemClicked;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cellPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cell = new RectF();
    private int textColor = Color.DKGRAY;
    private int selectedTextColor = Color.WHITE;
    private int selectedColor = Color.parseColor("#1E88E5");
    private float cellPadding;
    private float cellGap;
    private int downIndex = -1;

    public HorizontalPicker(Context context) {
        super(context);
        init();
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        textPaint.setTextSize(sp(14));
        textPaint.setTextAlign(Paint.Align.CENTER);
        cellPadding = dp(12);
        cellGap = dp(4);
        setClickable(true);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setValues(CharSequence[] values) {
        this.values = values == null ? new CharSequence[0] : values;
        if (selectedItem >= this.values.length) {
            selectedItem = this.values.length - 1;
        }
        requestLayout();
        invalidate();
    }

    public CharSequence[] getValues() {
        return values;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public void setSelectedItem(int index) {
        if (index < -1 || index >= values.length) {
            return;
        }
        selectedItem = index;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelected listener) {
        this.onItemSelected = listener;
    }

    public void setOnItemClickedListener(OnItemClicked listener) {
        this.onItemClicked = listener;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    private float cellWidth() {
        float widest = 0;
        for (CharSequence value : values) {
            widest = Math.max(widest, textPaint.measureText(value == null ? "" : value.toString()));
        }
        return widest + cellPadding * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = getPaddingLeft() + getPaddingRight() + values.length * (cellWidth() + cellGap);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float height = getPaddingTop() + getPaddingBottom() + (metrics.descent - metrics.ascent) + cellPadding;
        setMeasuredDimension(resolveSize((int) Math.ceil(width), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = cellWidth();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = (top + bottom) / 2 - (metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < values.length; i++) {
            float left = getPaddingLeft() + i * (width + cellGap);
            cell.set(left, top, left + width, bottom);
            boolean selected = i == selectedItem;
            cellPaint.setStyle(selected ? Paint.Style.FILL : Paint.Style.STROKE);
            cellPaint.setStrokeWidth(dp(1));
            cellPaint.setColor(selectedColor);
            canvas.drawRoundRect(cell, dp(4), dp(4), cellPaint);
            textPaint.setColor(selected ? selectedTextColor : textColor);
            canvas.drawText(values[i] == null ? "" : values[i].toString(), cell.centerX(), baseline, textPaint);
        }
    }

    private int indexAt(float x) {
        float width = cellWidth() + cellGap;
        if (width <= 0 || x < getPaddingLeft()) {
            return -1;
        }
        int index = (int) ((x - getPaddingLeft()) / width);
        return index < values.length ? index : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downIndex = indexAt(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                int index = indexAt(event.getX());
                if (index >= 0 && index == downIndex) {
                    selectItem(index);
                    performClick();
                }
                downIndex = -1;
                return true;
            case MotionEvent.ACTION_CANCEL:
                downIndex = -1;
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void selectItem(int index) {
        if (onItemClicked != null) {
            onItemClicked.onItemClicked(index);
        }
        if (index != selectedItem) {
            selectedItem = index;
            invalidate();
            if (onItemSelected != null) {
                onItemSelected.onItemSelected(index);
            }
        }
    }
}
