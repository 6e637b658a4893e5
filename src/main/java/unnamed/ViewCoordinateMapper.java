/*
 * Maps points out of a view's local coordinates. It uses transformMatrixToGlobal plus the root
 * view's window-minus-screen offset, then passes the coordinates and matrix to ArrayUtils.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewCoordinateMapper {
    public static final ViewCoordinateMapper INSTANCE = new ViewCoordinateMapper();

    public final void mapPointsToScreen(View view, float[] coordinates, Matrix matrix, int[] outLocation) {
        matrix.reset();
        view.transformMatrixToGlobal(matrix);
        ViewParent parent = view.getParent();
        while (parent instanceof View) {
            view = (View) parent;
            parent = view.getParent();
        }
        view.getLocationOnScreen(outLocation);
        // The screen position is saved before the window position overwrites outLocation. For
        // example, screen (0, 100) and window (0, 0) add a translation of (0, -100).
        int startX = outLocation[0];
        int startY = outLocation[1];
        view.getLocationInWindow(outLocation);
        matrix.postTranslate(outLocation[0] - startX, outLocation[1] - startY);
        ArrayUtils.setFromMatrix(coordinates, matrix);
    }
}
