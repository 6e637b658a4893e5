package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Collection helpers, handing on to Kotlin's.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** Adds every element of source to destination. */
    public static boolean addAll(Iterable source, Collection destination) {
        return CollectionsKt.addAll(destination, source);
    }

    /** The size of a collection, or defaultSize for other iterables. */
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
