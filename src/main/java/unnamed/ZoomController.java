package unnamed;

import android.graphics.Matrix;
import android.widget.ImageView;

/**
 * Zooms an image: the matrix that scales it, the largest scale allowed, and the update that
 * shows a new matrix.
 */
public final class ZoomController {
    public final ImageView imageView;
    public final Matrix matrix = new Matrix();
    public float maxScale = 3.0f;

    public ZoomController(ImageView imageView) {
        this.imageView = imageView;
    }

    public float getScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X] + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    public void update() {
        imageView.setImageMatrix(matrix);
    }
}
