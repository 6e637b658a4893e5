package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The primitive maker in use; at first it asks the served registry's key managers.
 */
public final class PrimitiveCatalog {
    public static final PrimitiveCatalog GLOBAL = new PrimitiveCatalog();

    public final AtomicReference<PrimitiveMaker> current = new AtomicReference<>(
            (key, primitiveClass) -> KeyManagerRegistry.INSTANCE.getKeyManager(primitiveClass, key.data.typeUrl).getPrimitive(new ByteStringValue(key.data.value.bytes)));
}
