/*
 * Creates, once when the class is first used, the shared AES-EAX key manager, a service locator
 * for the symmetric AesEaxKeyProto type URL and a template factory. The AES-EAX registration runs
 * after the manager exists and before the locator is built.
 */
package unnamed;

public abstract class AesEaxRegistry {

    public static final ServiceLocator keyTemplate;
    public static final KeyManagerImpl keyManager;
    public static final KeyTemplateFactory keyTemplateFactory;

    static {
        KeyFactory keyFactory = new KeyFactory(21);
        Class<AesEaxKey> keyClass = AesEaxKey.class;
        keyManager = new KeyManagerImpl(keyClass, AesEaxKeyProto.class, keyFactory);
        AesEaxRegistration.register();
        keyTemplate = new ServiceLocator("type.googleapis.com/google.crypto.tink.AesEaxKey", AesEaxKeyProto.class, KeyType.SYMMETRIC);
        keyTemplateFactory = new KeyTemplateFactory();
    }
}
