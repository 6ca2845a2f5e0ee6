// Stands in for the unserved download button library com.fenjuly:ArrowDownloadButton.
package com.fenjuly.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round download button. It shows a down arrow until {@link #startAnimating()}; then a ring
 * fills with the progress (0 to 100); at 100 it shows a tick. A negative progress means the
 * download failed: it shows a cross, and the next startAnimating begins again.
 */
public class ArrowDownloadButton extends View {
    private static final int STATE_IDLE = 0;
    private static final int STATE_RUNNING = 1;
    private static final int STATE_DONE = 2;
    private static final int STATE_FAILED = 3;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Path path = new Path();
    private float progress;
    private int state = STATE_IDLE;

    public ArrowDownloadButton(Context context) {
        super(context);
        init();
    }

    public ArrowDownloadButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        float density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.parseColor("#BDBDBD"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(3 * density);
        progressPaint.setColor(Color.parseColor("#1E88E5"));
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2.5f * density);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
        markPaint.setColor(Color.parseColor("#1E88E5"));
        setClickable(true);
    }

    /** Leaves the arrow and shows the progress ring, from 0. */
    public void startAnimating() {
        state = STATE_RUNNING;
        progress = 0;
        invalidate();
    }

    public void reset() {
        state = STATE_IDLE;
        progress = 0;
        invalidate();
    }

    public void setProgress(float progress) {
        if (progress < 0) {
            state = STATE_FAILED;
            this.progress = 0;
        } else if (progress >= 100) {
            state = STATE_DONE;
            this.progress = 100;
        } else {
            state = STATE_RUNNING;
            this.progress = progress;
        }
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public boolean isAnimating() {
        return state == STATE_RUNNING;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    /**
     * Each state is drawn as a still picture: this stub runs no animation between arrow, ring and
     * tick, unlike the library, whose button animates those changes.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(getWidth(), getHeight()) / 2f - progressPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawOval(oval, ringPaint);
        float unit = radius / 2f;
        path.reset();
        switch (state) {
            case STATE_RUNNING:
                canvas.drawArc(oval, -90, 360 * progress / 100f, false, progressPaint);
                return;
            case STATE_DONE:
                canvas.drawOval(oval, progressPaint);
                path.moveTo(cx - unit, cy);
                path.lineTo(cx - unit / 3, cy + unit * 2 / 3);
                path.lineTo(cx + unit, cy - unit * 2 / 3);
                break;
            case STATE_FAILED:
                markPaint.setColor(Color.parseColor("#E53935"));
                path.moveTo(cx - unit * 2 / 3, cy - unit * 2 / 3);
                path.lineTo(cx + unit * 2 / 3, cy + unit * 2 / 3);
                path.moveTo(cx + unit * 2 / 3, cy - unit * 2 / 3);
                path.lineTo(cx - unit * 2 / 3, cy + unit * 2 / 3);
                canvas.drawPath(path, markPaint);
                markPaint.setColor(progressPaint.getColor());
                return;
            case STATE_IDLE:
            default:
                path.moveTo(cx, cy - unit);
                path.lineTo(cx, cy + unit);
                path.moveTo(cx - unit * 2 / 3, cy + unit / 3);
                path.lineTo(cx, cy + unit);
                path.lineTo(cx + unit * 2 / 3, cy + unit / 3);
                break;
        }
        canvas.drawPath(path, markPaint);
    }
}
