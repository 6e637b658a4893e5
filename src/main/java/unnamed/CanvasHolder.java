package unnamed;

import android.graphics.Canvas;

/**
 * The platform canvas behind a drawing surface, and a shared empty one to start wrappers with.
 */
public final class CanvasHolder {
    public static final Canvas sharedCanvas = new Canvas();

    private CanvasHolder() {
    }

    public static Canvas getCanvas(Canvas2 canvas) {
        return ((CanvasWrapper) canvas).canvas;
    }
}
