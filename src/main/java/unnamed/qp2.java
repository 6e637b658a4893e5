package unnamed;

import java.util.HashMap;

/** The current insets by kind. */
public final class qp2 {
    public final HashMap<ol4, Object> a = new HashMap<>();

    public final Object g(ol4 type) {
        return a.get(type);
    }
}
