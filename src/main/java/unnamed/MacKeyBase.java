package unnamed;

/**
 * A MAC key: parameters and id requirement under their MAC names.
 */
public abstract class MacKeyBase extends Key {

    public abstract KeyFormat2 getPrimitiveKey();

    public abstract Integer getIdRequirement();

    @Override
    public final KeyFormat2 getConfig() {
        return getPrimitiveKey();
    }

    @Override
    public final Integer getCode() {
        return getIdRequirement();
    }
}
