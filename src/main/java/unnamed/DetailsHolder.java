package unnamed;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The details of the current process, found once on first use, with the context they come from.
 */
public final class DetailsHolder {
    public final Context context;
    public final Lazy detailsLazy;

    public DetailsHolder(Context context) {
        this.context = context;
        this.detailsLazy = LazyKt.lazy(() -> {
            int pid = android.os.Process.myPid();
            String name = ProcessUtils.getProcessName(context);
            return new ProcessDetails(pid, 100, name, name.equals(context.getApplicationInfo().processName));
        });
    }
}
