package unnamed;

import java.util.ArrayList;

/** Collects the callbacks handed to it. */
public class py0 {
    public final ArrayList<gv> a = new ArrayList<>();

    public final void b(gv callback) {
        a.add(callback);
    }
}
