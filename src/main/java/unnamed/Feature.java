package unnamed;

/**
 * An on/off option of a JSON reader or writer, with its bit in the option mask. Each enum
 * implements one of the two names of each member; the other hands on to it.
 */
public interface Feature {
    default int getMask() {
        return getBitMask();
    }

    default int getBitMask() {
        return getMask();
    }

    default boolean isEnabledByDefault() {
        return enabledByDefault();
    }

    default boolean enabledByDefault() {
        return isEnabledByDefault();
    }
}
