package unnamed;

/**
 * An immutable set kept in an array.
 */
public final class RegularImmutableSet extends ImmutableCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public RegularImmutableSet(Object[] items) {
        super(items);
    }
}
