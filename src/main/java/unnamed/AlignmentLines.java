package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The alignment lines of a layout node (owner a): whether they need recomputing (b) and each line's
 * position (g).
 */
public abstract class AlignmentLines {
    public final AlignmentLinesOwner a;
    public boolean b;
    public final HashMap g = new HashMap();

    public AlignmentLines(AlignmentLinesOwner owner) {
        this.a = owner;
    }

    /** Records a line at a position given in the coordinator's space. */
    public void a(AlignmentLine line, int position, LayoutNodeCoordinator coordinator) {
        g.put(line, position);
    }

    /** The lines the coordinator provides. */
    public abstract Map b(LayoutNodeCoordinator coordinator);

    /** The position of the line in the coordinator. */
    public abstract int c(LayoutNodeCoordinator coordinator, AlignmentLine line);
}
