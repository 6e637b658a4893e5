package unnamed;

import java.util.HashMap;

/** The current insets by kind. */
public final class InsetsByKind {
    public final HashMap<InsetsKind, Object> a = new HashMap<>();

    public final Object g(InsetsKind type) {
        return a.get(type);
    }
}
