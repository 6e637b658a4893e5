/*
 * Turns a name into a primitive of a fixed class. resolve packs the name, the options, the
 * converted material kind and the RAW prefix into serialized key data, reads it through the global
 * key reader catalog, then asks the global primitive catalog for an instance of type.
 */
package unnamed;

public class ServiceLocator {

    public final Class type;

    public final MaterialKind factory;

    public final String name;

    public ServiceLocator(String name, Class type, MaterialKind factory) {
        this.name = name;
        this.type = type;
        this.factory = factory;
    }

    public final Object resolve(ByteData options) {
        XChaCha20Variant config = EnumConversions.toMaterial(factory);
        PrefixSetting format = EnumConversions.toPrefix(PrefixMode.RAW);
        SerializedKeyData keySetHandleT = SerializedKeyData.create(name, options, config, format, null);
        ParsedKey keySetHandle = KeyReaderCatalog.GLOBAL.current.get().read(keySetHandleT);
        return PrimitiveCatalog.GLOBAL.current.get().make(keySetHandle, type);
    }

}
