package unnamed;

/**
 * Named constants compared by identity: the kinds of a sheet cell, and the hash functions of the
 * AES-CTR-HMAC parameters.
 */
public final class TypeConstant {
    public static final TypeConstant EMPTY = new TypeConstant("Empty");
    public static final TypeConstant LABEL = new TypeConstant("Label");
    public static final TypeConstant NUMBER = new TypeConstant("Number");
    public static final TypeConstant DATE = new TypeConstant("Date");
    public static final TypeConstant SHA1 = new TypeConstant("SHA1");
    public static final TypeConstant SHA224 = new TypeConstant("SHA224");
    public static final TypeConstant SHA256 = new TypeConstant("SHA256");
    public static final TypeConstant SHA384 = new TypeConstant("SHA384");
    public static final TypeConstant SHA512 = new TypeConstant("SHA512");

    public final String name;

    public TypeConstant(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
