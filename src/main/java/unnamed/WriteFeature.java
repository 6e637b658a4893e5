/*
 * Two write features, each disabled by default, with masks 1 and 2 from their ordinals.
 */
package unnamed;

public enum WriteFeature implements Feature {

    CAN_WRITE_BINARY_NATIVELY,

    CAN_WRITE_FORMATTED_NUMBERS;

    public final int _mask = 1 << ordinal();

    @Override
    public final boolean enabledByDefault() { return false; }

    @Override
    public final int getBitMask() { return _mask; }
}
