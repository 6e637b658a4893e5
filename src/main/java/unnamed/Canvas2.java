/*
 * Declares every drawing and path-building operation as a default that throws
 * UnsupportedOperationException, so an implementation overrides only the operations it supports
 * and any other call fails at once. Drawing calls fail with "Not a drawing canvas", path calls
 * with "Not a path". CanvasWrapper overrides only drawRoundRect.
 */
package unnamed;

import android.graphics.Paint;

/**
 * A drawing surface. The path-building operations belong to path sinks; a plain canvas does not
 * take them and refuses them.
 */
public interface Canvas2 {
    /**
     * A plain platform canvas draws round rects, so CanvasWrapper overrides this one; the other
     * two drawing defaults stay refused there.
     */
    default void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint) {
        throw new UnsupportedOperationException("Not a drawing canvas");
    }

    default void drawImageRect(ImageBitmap image, long offset, long size, PaintStyle paint) {
        throw new UnsupportedOperationException("Not a drawing canvas");
    }

    default void drawPath(AndroidPath path, PaintStyle paint) {
        throw new UnsupportedOperationException("Not a drawing canvas");
    }

    /**
     * Each path default throws, so a caller that reaches a path-only call on a canvas learns it at
     * once.
     */
    default void moveTo(float x, float y) {
        throw new UnsupportedOperationException("Not a path");
    }

    default void lineTo(float x, float y) {
        throw new UnsupportedOperationException("Not a path");
    }

    default void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, PaintStyle paint) {
        throw new UnsupportedOperationException("Not a path");
    }

    default void quadTo(float x1, float y1, float x2, float y2, PaintStyle paint) {
        throw new UnsupportedOperationException("Not a path");
    }

    default void arcTo(float left, float top, float right, float bottom, int flags) {
        throw new UnsupportedOperationException("Not a path");
    }

    default void addPath(AndroidPath path) {
        throw new UnsupportedOperationException("Not a path");
    }

    default void close() {
        throw new UnsupportedOperationException("Not a path");
    }

    default void rewind() {
        throw new UnsupportedOperationException("Not a path");
    }

    default void reset() {
        throw new UnsupportedOperationException("Not a path");
    }

    default void isEmpty() {
        throw new UnsupportedOperationException("Not a path");
    }
}
