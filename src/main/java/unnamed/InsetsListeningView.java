package unnamed;

/**
 * A view that listens to window insets.
 */
public abstract class InsetsListeningView {
    public abstract Listener getInsetsListener();

    /**
     * The insets seen: the types that changed (f), the insets by type (e), the rectangles of
     * display cutouts (g) and their rulers (h).
     */
    public static final class Listener {
        public final InsetsByKind e = new InsetsByKind();
        public final GrowableArray f = new GrowableArray();
        public final GrowableArray g = new GrowableArray();
        public final CutoutRulerList h = new CutoutRulerList();
    }
}
