package unnamed;

import android.content.Context;

import java.io.File;

/**
 * A measurement service part bound to its host; isEnabled tells whether it runs. The checks run
 * before each schedule: the upload cache directory exists and the per-schedule count is kept.
 */
public abstract class ScionServiceBase {
    public final Object service;
    public int scheduleChecks;

    protected ScionServiceBase(ScionHost host) {
        this.service = host;
    }

    public abstract boolean isEnabled();

    /** The upload cache directory, made if missing. */
    public final File getVolleyCacheDir() {
        Context context = ((ScionHost) service).context;
        File dir = new File(context.getCacheDir(), "volley");
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Counts another scheduling check. */
    public final void resetRecords() {
        scheduleChecks++;
    }
}
