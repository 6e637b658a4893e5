package unnamed;

/**
 * Supplies a flag's current value; an implementation overrides one of the two names.
 */
public interface FlagValueSupplier {

    default Object supply() {
        return getFlag();
    }

    default Object getFlag() {
        return supply();
    }
}
