/*
 * A pending result for a GoogleApiClient whose failure result is the failing Status itself, since
 * Status implements Result.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * A {@link com.google.android.gms.common.api.PendingResult} whose result is the given status.
 */
public final class StatusPendingResult extends BasePendingResult {
    /**
     * No wrapper is built, so callers receive the same Status instance.
     */
    @Override
    public final Result createFailedResult(Status status) {
        return status;
    }

    public StatusPendingResult(GoogleApiClient client) {
        super(client);
    }
}
