package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The alignment lines of a layout node (owner a): whether they need recomputing (b) and each line's
 * position (g).
 */
public abstract class l82 {
    public final be a;
    public boolean b;
    public final HashMap g = new HashMap();

    public l82(be owner) {
        this.a = owner;
    }

    /** Records a line at a position given in the coordinator's space. */
    public void a(os1 line, int position, js2 coordinator) {
        g.put(line, position);
    }

    /** The lines the coordinator provides. */
    public abstract Map b(js2 coordinator);

    /** The position of the line in the coordinator. */
    public abstract int c(js2 coordinator, os1 line);
}
