package unnamed;

/** Makes rounded rectangles with the same radius on every corner. */
public final class RoundedRectFactory {
    private RoundedRectFactory() {
    }

    public static RoundedRect of(float left, float top, float right, float bottom, long radius) {
        return new RoundedRect(left, top, right, bottom, radius, radius, radius, radius);
    }
}
