package unnamed;

import android.os.Bundle;

/**
 * The outcome of an update call: its status and the details the service sent.
 */
public final class UpdateResult {
    public final int status;
    public final Bundle extras;

    public UpdateResult(int status, Bundle extras) {
        this.status = status;
        this.extras = extras;
    }
}
