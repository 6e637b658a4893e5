package unnamed;

/**
 * A shape drawn part way between its plain and shaped outline: interpolation 0 to 1.
 */
public class ShapeElement {
    public float interpolation = 1f;

    public static float readValue(ShapeElement element) {
        return element.interpolation;
    }
}
