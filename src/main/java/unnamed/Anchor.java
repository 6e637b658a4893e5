package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * A position: the side of an anchor a popup is put on (TOP ... CENTER, by ordinal()); a
 * slot-table anchor whose location is a group index (negative when counted from the end); or a
 * constraint anchor of a layout widget, with the anchors that depend on it.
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
    public LayoutWidget owner;
    public HashSet dependents;

    public Anchor(int location) {
        this(location, -1);
    }

    public Anchor(LayoutWidget owner) {
        this(0, -1);
        this.owner = owner;
    }

    private Anchor(int location, int ordinal) {
        this.location = location;
        this.ordinal = ordinal;
    }

    public int ordinal() {
        return ordinal;
    }

    /** Puts the owners of the anchors connected to this one in the group for the orientation. */
    public void collectDependents(int orientation, WidgetGroup group, ArrayList groups) {
        if (dependents == null) {
            return;
        }
        for (Object dependent : dependents) {
            CronetHelper.findWidgetGroup(((Anchor) dependent).owner, orientation, groups, group);
        }
    }
}
