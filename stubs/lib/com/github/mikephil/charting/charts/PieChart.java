// Stands in for the unserved chart library MPAndroidChart (com.github.mikephil.charting).
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.Locale;

/**
 * A pie (or donut) chart: one slice per entry, sized by its share of the total, starting at the
 * rotation angle and going clockwise. Slices carry their value (or percentage) as text; a
 * highlighted slice moves out a little. A legend lists the labels; a tap highlights a slice;
 * with rotation enabled a drag turns the pie.
 */
public class PieChart extends View {
    private static final String NO_DATA_TEXT = "No chart data available.";

    private PieData data;
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean usePercentValues;
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    /**
     * Only stored and returned: after a drag the pie stops as soon as the finger lifts, unlike the
     * library, where a flung pie keeps turning and slows by this factor on each step.
     */
    private float dragDecelerationFrictionCoef = 0.9f;
    private final float[] extraOffsets = new float[4];
    private float phaseY = 1f;
    private Highlight[] highlights;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint spacePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final RectF area = new RectF();
    private float touchStartAngle;
    private float touchDownX;
    private float touchDownY;

    public PieChart(Context context) {
        super(context);
        init();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        valuePaint.setColor(Color.WHITE);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(sp(13));
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        centerTextPaint.setTextSize(sp(12));
        labelPaint.setColor(Color.BLACK);
        labelPaint.setTextSize(sp(11));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setData(PieData data) {
        this.data = data;
        highlights = null;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
        invalidate();
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /** Extra space (dp) around the chart: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = dp(left);
        extraOffsets[1] = dp(top);
        extraOffsets[2] = dp(right);
        extraOffsets[3] = dp(bottom);
        invalidate();
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    public void setCenterTextTypeface(Typeface typeface) {
        centerTextPaint.setTypeface(typeface);
        invalidate();
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
        invalidate();
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
        invalidate();
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holeColor = color;
        invalidate();
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
        invalidate();
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
        invalidate();
    }

    /** Hole radius in percent of the pie's radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
        invalidate();
    }

    /** Radius of the translucent ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
        invalidate();
    }

    public void setRotationAngle(float angle) {
        rotationAngle = ((angle % 360f) + 360f) % 360f;
        invalidate();
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** Highlights the given slices (x = slice index); null clears every highlight. */
    public void highlightValues(Highlight[] highs) {
        highlights = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlights;
    }

    /** Lets the slices grow from nothing to their full sweep over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing == null ? Easing.Linear : easing);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phaseY = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        phaseY = 0f;
        animator.start();
    }

    private boolean isHighlighted(int index) {
        if (highlights == null) {
            return false;
        }
        for (Highlight highlight : highlights) {
            if (highlight != null && (int) highlight.getX() == index) {
                return true;
            }
        }
        return false;
    }

    private PieDataSet dataSet() {
        return data == null ? null : data.getDataSet();
    }

    private float legendLineHeight() {
        Paint.FontMetrics metrics = labelPaint.getFontMetrics();
        return metrics.descent - metrics.ascent + legend.getYEntrySpace();
    }

    private float legendWidth(PieDataSet set) {
        float widest = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            widest = Math.max(widest, labelPaint.measureText(label == null ? "" : label));
        }
        return widest + legendFormSize() * 2;
    }

    private float legendFormSize() {
        return dp(8);
    }

    /** The space the pie may use: the view without padding, extra offsets and an outside legend. */
    private void computeArea(PieDataSet set) {
        area.set(getPaddingLeft() + extraOffsets[0], getPaddingTop() + extraOffsets[1],
                getWidth() - getPaddingRight() - extraOffsets[2], getHeight() - getPaddingBottom() - extraOffsets[3]);
        if (!legend.isEnabled() || legend.isDrawInsideEnabled() || set == null || set.getEntryCount() == 0) {
            return;
        }
        if (legend.getOrientation() == Legend.LegendOrientation.VERTICAL
                && legend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.CENTER) {
            float width = Math.min(legendWidth(set), area.width() / 2);
            if (legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                area.right -= width;
            } else {
                area.left += width;
            }
        } else {
            float height = legendLineHeight() + dp(legend.getYOffset());
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                area.top += height;
            } else {
                area.bottom -= height;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = dataSet();
        float total = data == null ? 0 : data.getYValueSum();
        if (set == null || set.getEntryCount() == 0 || total <= 0) {
            centerTextPaint.setColor(Color.rgb(247, 189, 51));
            canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, getHeight() / 2f, centerTextPaint);
            centerTextPaint.setColor(Color.BLACK);
            return;
        }
        computeArea(set);
        float shift = dp(set.getSelectionShift());
        float radius = Math.min(area.width(), area.height()) / 2f - shift;
        if (radius <= 0) {
            return;
        }
        float cx = area.centerX();
        float cy = area.centerY();

        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getValue() / total * 360f * phaseY;
            float middle = (float) Math.toRadians(angle + sweep / 2f);
            // A highlighted slice keeps its radius and is moved out by the selection shift along
            // its middle angle, whereas the library draws a highlighted slice in place with its
            // radius grown by that shift.
            float offset = isHighlighted(i) ? shift : 0f;
            float sx = cx + (float) Math.cos(middle) * offset;
            float sy = cy + (float) Math.sin(middle) * offset;
            oval.set(sx - radius, sy - radius, sx + radius, sy + radius);
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, slicePaint);
            angle += sweep;
        }

        // The gap between slices: a line in the hole colour along each slice border.
        if (set.getSliceSpace() > 0 && set.getEntryCount() > 1) {
            // The library cuts real transparent gaps between slices; this stub paints over each
            // border instead, so the gap matches the background only where that is the hole
            // colour.
            spacePaint.setColor(holeColor);
            spacePaint.setStrokeWidth(dp(set.getSliceSpace()));
            angle = rotationAngle;
            for (int i = 0; i < set.getEntryCount(); i++) {
                double border = Math.toRadians(angle);
                canvas.drawLine(cx, cy, cx + (float) Math.cos(border) * (radius + shift),
                        cy + (float) Math.sin(border) * (radius + shift), spacePaint);
                angle += set.getEntryForIndex(i).getValue() / total * 360f * phaseY;
            }
        }

        if (drawHole) {
            holePaint.setColor(transparentCircleColor);
            holePaint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, holePaint);
            holePaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, holePaint);
        }

        // Values sit in the middle of each slice's ring.
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        float labelRadius = (radius + inner) / 2f;
        valuePaint.setTextSize(sp(data.getValueTextSize()));
        valuePaint.setColor(data.getValueTextColor());
        valuePaint.setTypeface(data.getValueTypeface());
        ValueFormatter formatter = data.getValueFormatter();
        // Entry labels are never written on the slices here, only in the legend, unlike the
        // library, which draws them next to the values by default.
        angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry entry = set.getEntryForIndex(i);
            float sweep = entry.getValue() / total * 360f * phaseY;
            // Slices narrower than 10 degrees get no value text in this stub, while the library
            // writes a value on every slice, however small.
            if (sweep >= 10f) {
                float middle = (float) Math.toRadians(angle + sweep / 2f);
                float value = usePercentValues ? entry.getValue() / total * 100f : entry.getValue();
                // Only getFormattedValue is asked here; the library's pie renderer calls
                // getPieLabel with the value and its entry, so a formatter that overrides just
                // getPieLabel has no effect in this stub.
                String text = formatter != null ? formatter.getFormattedValue(value)
                        : String.format(Locale.getDefault(), usePercentValues ? "%.1f %%" : "%.1f", value);
                canvas.drawText(text, cx + (float) Math.cos(middle) * labelRadius,
                        cy + (float) Math.sin(middle) * labelRadius - (valuePaint.ascent() + valuePaint.descent()) / 2f,
                        valuePaint);
            }
            angle += sweep;
        }

        if (drawHole && drawCenterText && centerText.length() > 0) {
            // The centre text is drawn as a single line of plain text, so its spans and line
            // breaks are lost, unlike the library, which lays it out over several lines inside the
            // hole and keeps spans.
            canvas.drawText(centerText.toString(), cx,
                    cy - (centerTextPaint.ascent() + centerTextPaint.descent()) / 2f, centerTextPaint);
        }
        drawLegend(canvas, set);
        if (description.isEnabled() && description.getText() != null) {
            labelPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(5),
                    getHeight() - getPaddingBottom() - dp(5), labelPaint);
            labelPaint.setTextAlign(Paint.Align.LEFT);
        }
    }

    private void drawLegend(Canvas canvas, PieDataSet set) {
        if (!legend.isEnabled()) {
            return;
        }
        float form = legendFormSize();
        float lineHeight = legendLineHeight();
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float width = vertical ? legendWidth(set) : 0;
        if (!vertical) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                String label = set.getEntryForIndex(i).getLabel();
                width += form * 1.5f + labelPaint.measureText(label == null ? "" : label) + dp(legend.getXEntrySpace());
            }
        }
        float height = vertical ? lineHeight * set.getEntryCount() : lineHeight;
        float left;
        switch (legend.getHorizontalAlignment()) {
            case RIGHT:
                left = getWidth() - getPaddingRight() - width;
                break;
            case CENTER:
                left = (getWidth() - width) / 2f;
                break;
            default:
                left = getPaddingLeft();
                break;
        }
        float top;
        switch (legend.getVerticalAlignment()) {
            case TOP:
                top = getPaddingTop() + dp(legend.getYOffset());
                break;
            case CENTER:
                top = (getHeight() - height) / 2f;
                break;
            default:
                top = getHeight() - getPaddingBottom() - height - dp(legend.getYOffset());
                break;
        }
        float x = left;
        float y = top;
        float ascent = -labelPaint.ascent();
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            label = label == null ? "" : label;
            slicePaint.setColor(set.getColor(i));
            float formTop = y + (lineHeight - form) / 2f;
            canvas.drawRect(x, formTop, x + form, formTop + form, slicePaint);
            canvas.drawText(label, x + form * 1.5f, y + ascent, labelPaint);
            if (vertical) {
                y += lineHeight;
            } else {
                x += form * 1.5f + labelPaint.measureText(label) + dp(legend.getXEntrySpace());
            }
        }
    }

    /** The angle (0 = right, clockwise) of a point seen from the pie's centre. */
    private float angleOf(float x, float y) {
        computeArea(dataSet());
        double degrees = Math.toDegrees(Math.atan2(y - area.centerY(), x - area.centerX()));
        return (float) ((degrees + 360d) % 360d);
    }

    private int sliceAt(float x, float y) {
        PieDataSet set = dataSet();
        float total = data == null ? 0 : data.getYValueSum();
        if (set == null || total <= 0) {
            return -1;
        }
        computeArea(set);
        float radius = Math.min(area.width(), area.height()) / 2f - dp(set.getSelectionShift());
        float distance = (float) Math.hypot(x - area.centerX(), y - area.centerY());
        float inner = drawHole ? radius * holeRadiusPercent / 100f : 0f;
        if (distance > radius || distance < inner) {
            return -1;
        }
        float relative = ((angleOf(x, y) - rotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
            if (relative >= start && relative < start + sweep) {
                return i;
            }
            start += sweep;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || (!rotationEnabled && !highlightPerTapEnabled)) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = x;
                touchDownY = y;
                touchStartAngle = angleOf(x, y) - rotationAngle;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (rotationEnabled) {
                    setRotationAngle(angleOf(x, y) - touchStartAngle);
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                float slop = dp(8);
                if (highlightPerTapEnabled && Math.abs(x - touchDownX) < slop && Math.abs(y - touchDownY) < slop) {
                    int index = sliceAt(x, y);
                    if (index < 0 || isHighlighted(index)) {
                        highlightValues(null);
                    } else {
                        highlightValues(new Highlight[]{new Highlight(index, data.getDataSet().getEntryForIndex(index).getValue(), 0)});
                    }
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
