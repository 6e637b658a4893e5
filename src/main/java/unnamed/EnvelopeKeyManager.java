package unnamed;

/**
 * The key manager of envelope keys: envelope keys make envelope AEADs.
 */
public final class EnvelopeKeyManager extends PrimitiveRegistration {

    public EnvelopeKeyManager() {
        super(EnvelopeKey.class, KmsEnvelopeKeyProto.class, key -> new MultiKeyManager(7).createPrimitive(key));
    }
}
