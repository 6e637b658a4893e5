package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * The measurement host of the upload scheduler: context, configuration, logs, upload gate, the
 * client version and the upload settings.
 */
public final class ScionHost {
    /** The measurement client version. */
    public static final class VersionInfo {
        public final long version;

        public VersionInfo(long version) {
            this.version = version;
        }
    }

    /** Whether uploads are allowed on this device. */
    public static final class Settings {
        public final boolean uploadAllowed;

        public Settings(boolean uploadAllowed) {
            this.uploadAllowed = uploadAllowed;
        }

        public boolean isUploadAllowed() {
            return uploadAllowed;
        }
    }

    public final Context context;
    public final AppMeasurementConfig config;
    public final ServiceLogs logs;
    public final UploadGate gate;
    public final long clientVersion;

    public ScionHost(Context context, AppMeasurementConfig config, ServiceLogs logs, UploadGate gate, long clientVersion) {
        this.context = context;
        this.config = config;
        this.logs = logs;
        this.gate = gate;
        this.clientVersion = clientVersion;
    }

    public VersionInfo getVersionInfo() {
        return new VersionInfo(clientVersion);
    }

    /** Uploads need the job scheduler's network jobs (API 21) and the network permission. */
    public Settings getSettings() {
        boolean network = context.checkCallingOrSelfPermission("android.permission.INTERNET") == PackageManager.PERMISSION_GRANTED;
        return new Settings(network && Build.VERSION.SDK_INT >= 21);
    }

    public static void checkInitialized(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
