/*
 * Draws the view's drawable as a disc. onDraw turns the drawable into a Bitmap, then builds a
 * BitmapShader whose matrix scales and shifts the bitmap so it covers the circle's bounding
 * square. It paints a circle with that shader and, when borderWidth is positive, a stroked ring
 * just outside it. The circle fits the smaller side of the padded content area and is centred
 * there. Both setters only store a value and invalidate, so the next onDraw applies the change.
 */
package com.dradavel.icanrefer.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that shows its picture cropped to a circle, centred and scaled to fill it, with
 * an optional border ring.
 */
public class CircleImageView extends ImageView {
    /**
     * Both paints are reused on every draw; anti-aliasing smooths the circle's edge.
     */
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * setScale overwrites the whole matrix on each draw, so no earlier transform carries over.
     */
    private final Matrix shaderMatrix = new Matrix();
    /**
     * Ring thickness in pixels; the default of 0 draws no ring. The picture's radius shrinks by
     * this amount, so the ring sits beside the picture instead of covering it.
     */
    private int borderWidth;
    private int borderColor = Color.BLACK;

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    /**
     * Returns the drawable's own bitmap when it has one; otherwise it renders the drawable into a
     * new ARGB_8888 bitmap of its intrinsic size. A ColorDrawable has no intrinsic size, so it
     * gets a 2x2 bitmap, which is enough for one flat colour stretched by the shader.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicWidth();
        int height = drawable instanceof ColorDrawable ? 2 : drawable.getIntrinsicHeight();
        // Other drawables without a positive size yield null, and onDraw then falls back to
        // ImageView's own drawing.
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Nothing is drawn when there is no drawable or the padding leaves no room.
        if (drawable == null || width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmap = toBitmap(drawable);
        if (bitmap == null) {
            super.onDraw(canvas);
            return;
        }
        // Example: a 200x120 view with no padding gives diameter 120, radius 60 and centre (100,
        // 60).
        float diameter = Math.min(width, height);
        float radius = diameter / 2f;
        float centerX = getPaddingLeft() + width / 2f;
        float centerY = getPaddingTop() + height / 2f;

        // Centre-crop the bitmap onto the circle's square.
        float scale = Math.max(diameter / bitmap.getWidth(), diameter / bitmap.getHeight());
        // The larger ratio makes the bitmap's shorter side match the diameter. A 400x200 bitmap in
        // a 120 circle gives scale max(0.3, 0.6) = 0.6, so 240x120. The translation then shifts it
        // by 100-120 = -20 on x and 60-60 = 0 on y, centring it on the circle.
        shaderMatrix.setScale(scale, scale);
        shaderMatrix.postTranslate(centerX - bitmap.getWidth() * scale / 2f,
                centerY - bitmap.getHeight() * scale / 2f);
        // A new shader is built on each draw, so a changed drawable is picked up. CLAMP repeats
        // edge pixels outside the bitmap.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
        canvas.drawCircle(centerX, centerY, radius - borderWidth, bitmapPaint);

        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setStrokeWidth(borderWidth);
            borderPaint.setColor(borderColor);
            // A stroke is centred on its path, so a path at radius - borderWidth/2 makes the ring
            // span exactly from the picture's edge to the full radius. Example: radius 60 and
            // width 4 give a path at 58 and a ring from 56 to 60.
            canvas.drawCircle(centerX, centerY, radius - borderWidth / 2f, borderPaint);
        }
    }
}
