/*
 * Reads the package information of the context's own app when called, so the lookup can run as a
 * Callable.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.concurrent.Callable;

/**
 * Background work that needs a context. Kind 1 reads the app's package information.
 */
public final class ContextTask implements Callable<Object> {
    public final int kind;
    public final Context context;
    public final Object config;

    public ContextTask(int kind, Context context, Object config) {
        this.kind = kind;
        this.context = context;
        this.config = config;
    }

    /**
     * Flags 0 requests only the basic fields; an unknown package name ends in
     * NameNotFoundException.
     */
    @Override
    public Object call() throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }
}
