/*
 * Adapts Canvas2 onto a platform Canvas, forwarding save, restore and round-rect drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * A drawing surface that draws on a platform canvas.
 */
public final class CanvasWrapper implements Canvas2 {
    /**
     * Every new wrapper starts on the single CanvasHolder.sharedCanvas until a caller assigns its
     * own canvas.
     */
    public Canvas canvas = CanvasHolder.sharedCanvas;

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    @Override
    public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint) {
        canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paint);
    }
}
