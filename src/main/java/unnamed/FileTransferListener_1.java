package unnamed;

import android.os.Bundle;

/**
 * Receives analytics events: a name and its parameters.
 */
public interface FileTransferListener_1 {
    void logEvent(String name, Bundle params);
}
