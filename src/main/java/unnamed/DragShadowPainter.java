/*
 * Paints a drag shadow by running drawBlock inside a CanvasDrawScope whose draw params point, for
 * the duration of the call, at the system-provided canvas. Shadow metrics come from the same
 * packed size, converted through density and rounded to pixels, with the touch point set at the
 * centre.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

public final class DragShadowPainter extends View.DragShadowBuilder {
    public final Density density;
    /**
     * Two float bit patterns are packed here: width in the high 32 bits and height in the low 32
     * bits.
     */
    public final long size;
    public final Invokable drawBlock;

    public DragShadowPainter(Density density, long size, Invokable drawBlock) {
        this.density = density;
        this.size = size;
        this.drawBlock = drawBlock;
    }

    @Override
    public final void onDrawShadow(final Canvas canvas) {
        CanvasDrawScope canvasDrawScope = new CanvasDrawScope();
        Canvas sharedCanvas = CanvasHolder.sharedCanvas;
        CanvasWrapper canvasWrapper = new CanvasWrapper();
        canvasWrapper.canvas = canvas;
        DrawParams drawParams = canvasDrawScope.drawParams;
        // The scope's current density, direction, canvas and size are saved so they can be put
        // back after drawing.
        DensityConverter density = drawParams.density;
        LayoutDirection layoutDirection = drawParams.layoutDirection;
        Canvas2 previousCanvas = drawParams.canvas;
        long previousSize = drawParams.size;
        drawParams.density = this.density;
        // The shadow is always drawn left-to-right, whatever the surrounding layout direction is.
        drawParams.layoutDirection = LayoutDirection.Ltr;
        drawParams.canvas = canvasWrapper;
        drawParams.size = this.size;
        // The save/restore pair keeps any transform or clip left by drawBlock from staying on the
        // system canvas.
        canvasWrapper.save();
        this.drawBlock.invoke(canvasDrawScope);
        canvasWrapper.restore();
        // Restoring afterwards leaves the scope as it was before the call.
        drawParams.density = density;
        drawParams.layoutDirection = layoutDirection;
        drawParams.canvas = previousCanvas;
        drawParams.size = previousSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point point, Point touchPoint) {
        float intBitsToFloat = Float.intBitsToFloat((int) (this.size >> 32));
        Density density = this.density;
        // Each dimension is divided by density before roundToPx, which multiplies by density again
        // and rounds.
        point.set(density.roundToPx(intBitsToFloat / density.getDensity()), density.roundToPx(Float.intBitsToFloat((int) (this.size & 4294967295L)) / density.getDensity()));
        // The touch point is the centre, using integer halves; for example, a 201x100 shadow gives
        // a touch point of (100, 50).
        touchPoint.set(point.x / 2, point.y / 2);
    }
}
