package unnamed;

import android.os.IInterface;

/**
 * The identity credential service as its proxy implements it.
 */
public interface ServiceContract extends IInterface, CredentialService {
}
