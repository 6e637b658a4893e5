package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list.
 */
public final class m21 {
    public static final List a = Collections.emptyList();

    private m21() {
    }
}
