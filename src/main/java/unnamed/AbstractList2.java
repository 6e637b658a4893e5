package unnamed;

/**
 * Base of read-only lists, Kotlin's AbstractList.
 */
public abstract class AbstractList2 extends kotlin.collections.AbstractList {
}
