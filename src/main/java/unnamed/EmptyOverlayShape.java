package unnamed;

/**
 * The overlay shape that cuts no hole around the anchor.
 */
public final class EmptyOverlayShape {
    public static final EmptyOverlayShape INSTANCE = new EmptyOverlayShape();

    private EmptyOverlayShape() {
    }

    @Override
    public String toString() {
        return "EmptyOverlayShape";
    }
}
