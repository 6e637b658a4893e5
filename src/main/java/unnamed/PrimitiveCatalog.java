package unnamed;

import java.security.GeneralSecurityException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The primitive maker in use; at first it asks the served registry's key managers.
 */
public final class PrimitiveCatalog {
    public static final PrimitiveCatalog GLOBAL = new PrimitiveCatalog();

    public final AtomicReference<PrimitiveMaker> current = new AtomicReference<>((key, primitiveClass) -> {
        try {
            return KeyManagerRegistry.INSTANCE.getKeyManager(primitiveClass, key.data.typeUrl).getPrimitive(new ByteStringValue(key.data.value.bytes));
        } catch (GeneralSecurityException e) {
            KeyReader.<RuntimeException>sneakyThrow(e);
            return null;
        }
    });
}
