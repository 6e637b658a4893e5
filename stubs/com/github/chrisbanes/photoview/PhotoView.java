// Stands in for the PhotoView library (com.github.chrisbanes.photoview), which no registry serves:
// a small zoomable ImageView with only the members the app calls.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose picture fits the view, can be pinched to zoom (1x to 4x), dragged while
 * zoomed, zoomed by a double tap and turned by setRotationTo.
 */
public class PhotoView extends ImageView {
    private final Matrix base = new Matrix();
    private final Matrix zoom = new Matrix();
    private final Matrix shown = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private float rotation;
    private float scale = 1f;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Pinch zoom is held between 1x and 4x here, while the library's default maximum
                // is 3x.
                float factor = Math.max(1f / scale, Math.min(4f / scale, detector.getScaleFactor()));
                scale *= factor;
                zoom.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // Drags here have no bounds and no fling, so a zoomed picture can leave the view;
                // the library keeps the picture's edges in bounds and flings.
                if (scale > 1f) {
                    zoom.postTranslate(-dx, -dy);
                    apply();
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap here toggles between 1x and 2x, while the library by default steps
                // to 1.75x, then 3x, then back to 1x.
                float factor = scale > 1f ? 1f / scale : 2f;
                scale *= factor;
                zoom.postScale(factor, factor, e.getX(), e.getY());
                apply();
                return true;
            }
        });
    }

    /** Turns the picture to the given angle in degrees and fits it to the view again. */
    public void setRotationTo(float degrees) {
        rotation = degrees % 360;
        zoom.reset();
        scale = 1f;
        fit();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (zoom == null) {
            return; // called by ImageView's constructor, before this view's fields exist
        }
        zoom.reset();
        scale = 1f;
        fit();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (scale > 1f && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    private void fit() {
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        base.reset();
        if (drawable == null || width <= 0 || height <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            apply();
            return;
        }
        RectF picture = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        base.postRotate(rotation, picture.centerX(), picture.centerY());
        RectF turned = new RectF();
        base.mapRect(turned, picture);
        base.postTranslate(-turned.left, -turned.top);
        float factor = Math.min(width / turned.width(), height / turned.height());
        base.postScale(factor, factor);
        base.postTranslate(getPaddingLeft() + (width - turned.width() * factor) / 2f,
                getPaddingTop() + (height - turned.height() * factor) / 2f);
        apply();
    }

    private void apply() {
        shown.set(base);
        shown.postConcat(zoom);
        setImageMatrix(shown);
    }
}
