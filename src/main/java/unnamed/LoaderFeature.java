package unnamed;

/**
 * Four loader options, each a distinct bit mask 1 << ordinal (1, 2, 4, 8), all disabled by
 * default; reordering changes masks.
 */
public enum LoaderFeature implements Feature {
    DUPLICATE_PROPERTIES,
    SCALARS_AS_OBJECTS,
    UNTYPED_SCALARS,
    EXACT_FLOATS;
    
    public final int mask = 1 << ordinal();

    @Override // unnamed.Feature
    public final int getMask() {
        return this.mask;
    }

    @Override // unnamed.Feature
    public final boolean isEnabledByDefault() {
        return false;
    }
}
