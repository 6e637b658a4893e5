/*
 * An immutable pair of a boxed Long, which may be null, and a primitive long.
 */
package unnamed;

public final class BoxedLongPair {
    public final Long first;
    public final long second;

    public BoxedLongPair(Long l1, long l2) {
        first = l1;
        second = l2;
    }

}
