package unnamed;

/**
 * A key known to the serialization registry, with the id its output prefix carries.
 */
public abstract class CryptoKey extends Key {
    public final Integer idRequirement;

    protected CryptoKey(Integer idRequirement) {
        this.idRequirement = idRequirement;
    }

    @Override
    public final Integer getCode() {
        return idRequirement;
    }
}
