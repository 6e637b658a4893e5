package unnamed;

/** Picks the side of a centred popup that its arrow points from: the side facing the anchor's edge. */
public final class SideResolver {
    private static final Side[] OPPOSITE = {Side.BOTTOM, Side.TOP, Side.END, Side.START};

    private SideResolver() {
    }

    public static Side resolve(Alignment alignment, Edge edge, TextLayoutResult layout) {
        if (edge == null) {
            return Side.BOTTOM;
        }
        return OPPOSITE[edge.ordinal() % OPPOSITE.length];
    }
}
