/*
 * Creates, once when the class is first used, the shared ChaCha20-Poly1305 key manager, a key
 * format and a symmetric key template tied to the ChaCha20Poly1305Key type URL.
 */
package unnamed;

public abstract class ChaCha20Poly1305Registry {

    public static final KeyManager keyManager;
    public static final KeyFormat keyFormat;
    public static final KeyTemplate keyTemplate;

    static {
        PrimitiveFactory2 primitiveFactory = new PrimitiveFactory2(6);
        Class<ChaCha20Poly1305Key> keyClass = ChaCha20Poly1305Key.class;
        keyManager = new KeyManager(keyClass, ChaCha20Poly1305KeyProto.class, primitiveFactory);
        keyFormat = new KeyFormat(11);
        // Reading the field forces the class to be initialized.
        int defaultNumber = ValueMessage.DEFAULT_NUMBER;
        // ValueMessage is brought up inside this static block, before the template is created, so
        // it is ready by the time other code can read this class's fields.
        GeneratedMessageBase.ensureInitialized(ValueMessage.class);
        keyTemplate = new KeyTemplate("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key", ChaCha20Poly1305KeyProto.class, 3);
    }
}
