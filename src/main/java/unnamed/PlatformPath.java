package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A platform path, with a reusable rectangle (b) and a reusable radii array for rounded shapes.
 */
public final class PlatformPath {
    public final Path a;
    public RectF b;
    public float[] c;

    public PlatformPath(Path path) {
        this.a = path;
    }

    /**
     * Adds a rounded rectangle; each corner's radii are packed x (high 32 bits) and y float bits.
     */
    public static void a(PlatformPath path, RoundRect rect) {
        if (path.b == null) {
            path.b = new RectF();
        }
        path.b.set(rect.a, rect.b, rect.c, rect.d);
        if (path.c == null) {
            path.c = new float[8];
        }
        long[] corners = {rect.e, rect.f, rect.g, rect.h};
        for (int i = 0; i < 4; i++) {
            path.c[i * 2] = Float.intBitsToFloat((int) (corners[i] >> 32));
            path.c[i * 2 + 1] = Float.intBitsToFloat((int) (corners[i] & 0xffffffffL));
        }
        path.a.addRoundRect(path.b, path.c, Path.Direction.CCW);
    }

    /** The bounds of the path. */
    public FloatRect c() {
        RectF bounds = new RectF();
        a.computeBounds(bounds, true);
        return new FloatRect(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    /**
     * Sets this path to first combined with second: 0 difference, 1 intersect, 2 union, 3 xor,
     * 4 reverse difference. Returns whether the result is valid.
     */
    public boolean f(PlatformPath first, PlatformPath second, int operation) {
        Path.Op op;
        switch (operation) {
            case 0:
                op = Path.Op.DIFFERENCE;
                break;
            case 1:
                op = Path.Op.INTERSECT;
                break;
            case 4:
                op = Path.Op.REVERSE_DIFFERENCE;
                break;
            case 2:
                op = Path.Op.UNION;
                break;
            default:
                op = Path.Op.XOR;
                break;
        }
        return a.op(first.a, second.a, op);
    }
}
