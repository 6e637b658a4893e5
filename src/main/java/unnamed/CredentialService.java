package unnamed;

import android.os.IInterface;

/**
 * The identity credential service (getCredential is transaction 1).
 */
public interface CredentialService extends IInterface {
}
