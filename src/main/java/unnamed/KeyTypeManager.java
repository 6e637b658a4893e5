package unnamed;

import java.security.GeneralSecurityException;

/**
 * The key manager of one type URL and primitive class; it hands serialized keys to the served
 * registry's key manager of that type.
 */
public final class KeyTypeManager {
    public final String typeUrl;
    public final Class primitiveClass;
    public final MaterialKind materialKind;

    public KeyTypeManager(String typeUrl, Class primitiveClass, MaterialKind materialKind) {
        this.typeUrl = typeUrl;
        this.primitiveClass = primitiveClass;
        this.materialKind = materialKind;
    }

    public Object getPrimitive(ByteString serializedKey) throws GeneralSecurityException {
        byte[] bytes = serializedKey.toByteArray();
        if (primitiveClass == MacPrimitive.class) {
            return new LegacyMac(com.google.crypto.tink.Registry.getPrimitive(typeUrl, bytes, com.google.crypto.tink.Mac.class), new byte[0]);
        }
        return com.google.crypto.tink.Registry.getPrimitive(typeUrl, bytes, primitiveClass);
    }
}
