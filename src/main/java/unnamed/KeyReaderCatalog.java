package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The key reader in use, replaceable as a whole.
 */
public final class KeyReaderCatalog {
    public static final KeyReaderCatalog GLOBAL = new KeyReaderCatalog();

    public final AtomicReference<KeyReader> current = new AtomicReference<>(new KeyReader(null, new TaskKey(29)));
}
