package unnamed;

import android.content.Context;

/** The analytics service of the app, one per process. */
public final class zzbu {
    private static zzbu instance;
    public final Context context;

    private zzbu(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized zzbu zzg(Context context) {
        if (instance == null) {
            instance = new zzbu(context);
        }
        return instance;
    }

    /** The service's state, which trackers are built from. */
    public LocationState zzc() {
        LocationState state = new LocationState(context, null, null);
        state.service = this;
        return state;
    }
}
