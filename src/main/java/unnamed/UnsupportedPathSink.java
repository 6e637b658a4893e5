/*
 * A Canvas2 whose every method, drawing, path-building or query alike, throws
 * UnsupportedOperationException. It holds no state, so one INSTANCE is shared, and passing it
 * where a Canvas2 is expected makes any call on it fail immediately rather than be silently
 * ignored.
 */
package unnamed;

public final class UnsupportedPathSink implements Canvas2 {
    public static final UnsupportedPathSink INSTANCE = new UnsupportedPathSink();

    @Override
    public final void moveTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawImageRect(ImageBitmap image, long offset, long size, PaintStyle paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void drawPath(AndroidPath path, PaintStyle paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, PaintStyle paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void rewind() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void quadTo(float x1, float y1, float x2, float y2, PaintStyle paint) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void addPath(AndroidPath path) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void arcTo(float left, float top, float right, float bottom, int flags) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void lineTo(float x, float y) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void isEmpty() {
        // isEmpty is declared void, so it gives no answer and throws like the rest.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void reset() {
        throw new UnsupportedOperationException();
    }
}
