package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

/**
 * Turns keys and parameters into their proto serializations and back.
 */
public interface SerializationRegistry {
    /** The shared registry; it knows no serializers until some are registered in a copy. */
    SerializationRegistry GLOBAL = new KeySerializationRegistry(new HashMap(), new HashMap(), new HashMap(), new HashMap());

    CryptoKey parseKey(ProtoKeyData serialization) throws GeneralSecurityException;

    KeyParameters parseParameters(ProtoParametersData serialization) throws GeneralSecurityException;

    ProtoKeyData serializeKey(CryptoKey key) throws GeneralSecurityException;

    ProtoParametersData serializeParameters(KeyParameters parameters) throws GeneralSecurityException;
}
