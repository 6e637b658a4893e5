package unnamed;

/**
 * Parameters known to the serialization registry.
 */
public abstract class KeyParameters extends KeyFormat2 {

    /** True when outputs made with these parameters start with a key id prefix. */
    public abstract boolean hasOutputPrefix();

    @Override
    public boolean hasIdRequirement() {
        return hasOutputPrefix();
    }
}
