package unnamed;

import java.util.logging.Level;

/**
 * A named logging level (java.util.logging's Level).
 */
public class NamedBase extends Level {
    public NamedBase(String name, int level) {
        super(name, level);
    }
}
