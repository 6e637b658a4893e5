package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

import java.util.ArrayList;

/**
 * A corner or edge outline in its own frame: it starts at (0, startY), runs through straight
 * segments and records the shadow steps (turns and lines) along the way.
 */
public final class EdgePath {
    public float startY;
    public float endX;
    public float endY;
    public float currentShadowAngle;
    public float endShadowAngle;
    public final ArrayList<ShapePathHolder> shadowOperations = new ArrayList<>();
    private final ArrayList<float[]> points = new ArrayList<>();

    /** A shadow step: a turn of sweep degrees, or a line when sweep is 0, starting at (x, y). */
    public static final class Step extends ShapePathHolder {
        public final float x;
        public final float y;
        public final float angle;
        public final float sweep;

        Step(float x, float y, float angle, float sweep) {
            this.x = x;
            this.y = y;
            this.angle = angle;
            this.sweep = sweep;
        }
    }

    public void reset(float startY, float shadowStartAngle, float shadowSweepAngle) {
        this.startY = startY;
        this.endX = 0f;
        this.endY = startY;
        this.currentShadowAngle = shadowStartAngle;
        this.endShadowAngle = (shadowStartAngle + shadowSweepAngle) % 360f;
        points.clear();
        shadowOperations.clear();
    }

    public void lineTo(float x, float y) {
        float angle = (float) Math.toDegrees(Math.atan2(y - endY, x - endX));
        addConnectingShadow((angle + 450f) % 360f);
        shadowOperations.add(new Step(endX, endY, currentShadowAngle, 0f));
        points.add(new float[]{x, y});
        endX = x;
        endY = y;
    }

    /** Adds a turn from the current shadow angle to the given one, unless it is over 180 degrees. */
    public void addConnectingShadow(float angle) {
        if (currentShadowAngle == angle) {
            return;
        }
        float sweep = (angle - currentShadowAngle + 360f) % 360f;
        if (sweep > 180f) {
            return;
        }
        shadowOperations.add(new Step(endX, endY, currentShadowAngle, sweep));
        currentShadowAngle = angle;
    }

    /** Appends the segments, mapped by transform, to path; path must already be at the start. */
    public void applyToPath(Matrix transform, Path path) {
        float[] point = new float[2];
        for (float[] p : points) {
            point[0] = p[0];
            point[1] = p[1];
            transform.mapPoints(point);
            path.lineTo(point[0], point[1]);
        }
    }
}
