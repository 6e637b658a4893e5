/*
 * Reads Firebase Sessions settings from the application's manifest meta-data once, at
 * construction. Each getter returns the value stored under its key. It returns null when the key
 * is absent, leaving that setting unset. Initialization needs no work and completes at once.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseSessionsConfig implements SessionsConfigProvider {
    public final Bundle metaData;

    public FirebaseSessionsConfig(Context appContext) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it the returned metaData is not
            // filled in.
            Bundle bundle2 = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128).metaData;
            // A missing meta-data bundle becomes Bundle.EMPTY, so the getters need no null checks.
            this.metaData = bundle2 == null ? Bundle.EMPTY : bundle2;
        } catch (Throwable thrown) {
            // Any failure, such as the package not being found, is rethrown unchanged rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object onInit(SuspendContinuation suspendContinuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final Boolean isSessionsEnabled() {
        if (this.metaData.containsKey("firebase_sessions_enabled")) {
            return Boolean.valueOf(this.metaData.getBoolean("firebase_sessions_enabled"));
        }
        return null;
    }

    @Override
    public final SessionRestartTimeout getSessionsRestartTimeout() {
        if (this.metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The value is read as whole seconds, so an entry of 1800 becomes a 30-minute timeout.
            return new SessionRestartTimeout(DurationConversions.toDuration(this.metaData.getInt("firebase_sessions_sessions_restart_timeout"), DurationUnit.SECONDS));
        }
        return null;
    }

    @Override
    public final Double getSamplingRate() {
        if (this.metaData.containsKey("firebase_sessions_sampling_rate")) {
            return Double.valueOf(this.metaData.getDouble("firebase_sessions_sampling_rate"));
        }
        return null;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // declared return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
