/*
 * Shows a picture through three matrices: baseMatrix fits the picture centred in the padded view,
 * zoomMatrix holds the user's zoom and pan on top of it, and drawMatrix is their product, which
 * the view draws with. Setting a picture through any of the four overridden setters, or a size
 * change, goes through fitImage, which resets the zoom; pinches and double taps go through zoomBy,
 * and drags post translations in onTouchEvent. Each of these ends in applyMatrix, whose keepInside
 * step shifts both zoomMatrix and drawMatrix so no gap opens at the edges. currentScale tracks the
 * zoom alone, clamped to 1..4, and decides whether dragging pans.
 */
package com.dradavel.icanrefer.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView that can be zoomed with two fingers (1x to 4x), panned with one finger while
 * zoomed, and switched between 1x and 2x by a double tap. At 1x the picture fits the view,
 * centred.
 */
public class TouchImageView extends ImageView {
    private static final float MIN_SCALE = 1f;
    private static final float MAX_SCALE = 4f;

    /**
     * Fit-centre mapping of the picture into the view at 1x; recomputed only by fitImage.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * User zoom and pan, applied after baseMatrix; keepInside adds its corrections here so they
     * carry into later gestures.
     */
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF rect = new RectF();
    private final PointF lastTouch = new PointF();
    /**
     * Product of the zoom factors applied since the last reset, kept between MIN_SCALE and
     * MAX_SCALE by zoomBy.
     */
    private float currentScale = 1f;
    private boolean dragging;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap while zoomed returns to 1x; at 1x it zooms to 2x around the tapped
                // point.
                if (currentScale > MIN_SCALE) {
                    resetZoom();
                } else {
                    zoomBy(2f, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only once the double-tap window has passed, so a double tap does not also
                // count as a click.
                return performClick();
            }
        });
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        // Zooming needs the matrix; other scale types from layouts are ignored.
        super.setScaleType(ScaleType.MATRIX);
    }

    public float getCurrentZoom() {
        return currentScale;
    }

    public boolean isZoomed() {
        return currentScale > MIN_SCALE;
    }

    public void resetZoom() {
        zoomMatrix.reset();
        currentScale = 1f;
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each setter refits, which also drops any zoom, so a new picture starts at 1x.
        fitImage();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        fitImage();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        fitImage();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A new view size refits the picture and drops any zoom.
        fitImage();
    }

    /** Works out the 1x matrix (fit centre) for the current picture and view size. */
    private void fitImage() {
        Drawable drawable = getDrawable();
        if (baseMatrix == null) {
            // Called from the super constructor, before the fields exist.
            return;
        }
        baseMatrix.reset();
        zoomMatrix.reset();
        currentScale = 1f;
        // Usable area inside the padding; the picture is fitted into this, not the full view.
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // Without a drawable, a laid-out view or a picture size, baseMatrix stays identity and
        // applyMatrix still runs, so an old zoom is cleared.
        if (drawable != null && viewWidth > 0 && viewHeight > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF target = new RectF(0, 0, viewWidth, viewHeight);
            // CENTER scales by the smaller ratio and centres: a 400x200 picture in a 1000x1000
            // area is scaled by 2.5 (not 5) to 1000x500 and moved down by 250.
            baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        // The requested scale is clamped and the factor recomputed from it, so the matrix never
        // passes the limits: at 3x a factor of 2 asks for 6x, is clamped to 4x, and the matrix
        // scales by 4/3. At 1x, pinching in gives a factor of 1 and nothing changes.
        float newScale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, currentScale * factor));
        factor = newScale / currentScale;
        currentScale = newScale;
        // Scaling around the focus keeps the point under the fingers fixed on screen.
        zoomMatrix.postScale(factor, factor, focusX, focusY);
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        // Post-concatenating applies the zoom after the fit, so zoom and pan work in view
        // coordinates.
        drawMatrix.postConcat(zoomMatrix);
        keepInside();
        setImageMatrix(drawMatrix);
    }

    /** Moves the picture so no gap opens at an edge it covers, and centres it where it is smaller. */
    private void keepInside() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The picture's on-screen bounds under the current drawMatrix.
        drawMatrix.mapRect(rect);
        float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        float dx = 0;
        float dy = 0;
        // A picture no wider than the area is centred: with width 1000, a picture 800 wide at left
        // 50 gets dx 50, moving its left edge to 100. A wider one has a gap closed on whichever
        // side shows one.
        if (rect.width() <= viewWidth) {
            dx = (viewWidth - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < viewWidth) {
            dx = viewWidth - rect.right;
        }
        if (rect.height() <= viewHeight) {
            dy = (viewHeight - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < viewHeight) {
            dy = viewHeight - rect.bottom;
        }
        if (dx != 0 || dy != 0) {
            // The shift goes into zoomMatrix too, so the next applyMatrix starts from the
            // corrected position.
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastTouch.set(event.getX(), event.getY());
                dragging = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only while a finger is down, no pinch is running and the picture is zoomed;
                // at 1x there is nothing to pan.
                if (dragging && !scaleDetector.isInProgress() && isZoomed()) {
                    zoomMatrix.postTranslate(event.getX() - lastTouch.x, event.getY() - lastTouch.y);
                    applyMatrix();
                }
                // Updated even when not panning, so a pan that starts after a pinch moves by the
                // latest delta instead of jumping.
                lastTouch.set(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger left on the screen continues the pan from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastTouch.set(event.getX(remaining), event.getY(remaining));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                break;
            default:
                break;
        }
        if (getParent() != null) {
            // A zoomed picture keeps the gesture from a surrounding pager.
            getParent().requestDisallowInterceptTouchEvent(isZoomed());
        }
        // Consuming every event keeps the rest of the gesture coming to this view and its
        // detectors.
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
