package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * When the previous computation failed, asks the owner again for the same version.
 */
public final class FallbackFunction implements AsyncFunction {
    public final XlsReportWriter owner;
    public final int version;

    public FallbackFunction(XlsReportWriter owner, int version) {
        this.owner = owner;
        this.version = version;
    }

    @Override
    public ListenableFuture apply(Object failure) {
        return (ListenableFuture) owner.getOrScheduleFuture(version);
    }
}
