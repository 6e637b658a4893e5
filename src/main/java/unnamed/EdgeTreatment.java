package unnamed;

/**
 * A cut corner: a straight line from the left side to the top side of the corner's own frame,
 * scaled by the interpolation.
 */
public class EdgeTreatment {

    public void getCornerPath(EdgePath path, float interpolation, float size) {
        float cut = size * interpolation;
        path.reset(cut, 180f, 90f);
        path.lineTo(cut, 0f);
    }
}
