package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * List mutation helpers, handing on to Kotlin's.
 */
public final class ListMutations {
    private ListMutations() {
    }

    public static Object removeLast(List list) {
        return CollectionsKt.removeLast(list);
    }
}
