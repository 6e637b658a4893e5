/*
 * Holds a single shared empty list, the immutable one from Collections.emptyList.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list.
 */
public final class SharedEmptyList {
    public static final List a = Collections.emptyList();

    private SharedEmptyList() {
    }
}
