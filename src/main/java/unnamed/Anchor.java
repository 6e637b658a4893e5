package unnamed;

/**
 * A position: the side of an anchor a popup is put on (TOP ... CENTER, by ordinal()), or a
 * slot-table anchor whose location is a group index (negative when counted from the end).
 */
public final class Anchor {
    public static final Anchor TOP = new Anchor(0, 0);
    public static final Anchor BOTTOM = new Anchor(0, 1);
    public static final Anchor LEFT = new Anchor(0, 2);
    public static final Anchor RIGHT = new Anchor(0, 3);
    public static final Anchor DROP_DOWN = new Anchor(0, 4);
    public static final Anchor CENTER = new Anchor(0, 5);

    public int location;
    private final int ordinal;

    public Anchor(int location) {
        this(location, -1);
    }

    private Anchor(int location, int ordinal) {
        this.location = location;
        this.ordinal = ordinal;
    }

    public int ordinal() {
        return ordinal;
    }
}
