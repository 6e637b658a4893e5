package unnamed;

/**
 * A view that listens to window insets.
 */
public abstract class jf {
    public abstract Listener getInsetsListener();

    /**
     * The insets seen: the types that changed (f), the insets by type (e), the rectangles of
     * display cutouts (g) and their rulers (h).
     */
    public static final class Listener {
        public final qp2 e = new qp2();
        public final kp2 f = new kp2();
        public final kp2 g = new kp2();
        public final wu3 h = new wu3();
    }
}
