package unnamed;

/**
 * A flag value that overrides the served one.
 */
public final class OverrideFlag extends ProtoFlag {
    public OverrideFlag(String name, int valueCase, Object value) {
        super(name, valueCase, value);
    }
}
