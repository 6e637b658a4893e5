package unnamed;

import java.security.GeneralSecurityException;

/**
 * Gives the key set proto a key set manager starts from.
 */
public interface KeysetSource {
    FileList getProto() throws GeneralSecurityException;
}
