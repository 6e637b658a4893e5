package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ApiExceptionUtil;

/**
 * The exception of a failed Play services status: hands on to the served ApiExceptionUtil (a
 * resolvable exception when the status has a resolution).
 */
public final class ApiExceptionLookup {
    private ApiExceptionLookup() {
    }

    public static Exception fromStatus(Status status) {
        return ApiExceptionUtil.fromStatus(status);
    }
}
