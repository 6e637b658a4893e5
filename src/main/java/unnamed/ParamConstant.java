/*
 * Holds named string values for parameter templates, where toString gives back the stored name
 * unchanged.
 */
package unnamed;

/**
 * Named values of parameter templates: variants and hash functions.
 */
public final class ParamConstant {
    public static final ParamConstant EAX_VARIANT = new ParamConstant("TINK");
    /**
     * Has the same name as EAX_VARIANT, so the two print alike but stay distinct objects, because
     * equals is not overridden.
     */
    public static final ParamConstant SIV_VARIANT = new ParamConstant("TINK");
    public static final ParamConstant HMAC_HASH = new ParamConstant("SHA256");

    public final String name;

    public ParamConstant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
