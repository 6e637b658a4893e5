package unnamed;

/**
 * An AEAD whose key stays in a remote key management service.
 */
public interface RemoteAead extends com.google.crypto.tink.Aead {
}
