package unnamed;

import java.util.Collections;
import java.util.Set;

/** Makes sets of strings. */
public final class StringSets {
    private StringSets() {
    }

    /** The set holding just the text. */
    public static Set<String> of(String text) {
        return Collections.singleton(text);
    }
}
