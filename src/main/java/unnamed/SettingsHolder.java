package unnamed;

import android.content.Context;

/**
 * The app-wide holder of the consent service's provider, plus the stores and settings that the
 * event transport and crash reports keep in it.
 */
public final class SettingsHolder {
    public static SettingsHolder instance;

    public Object provider;
    public Object inner;
    public Object primaryStore;
    public Object secondaryStore;
    public Object store;
    public Object requestParams;
    public Object settingsClient;

    /** The one holder of the app, made on first use. */
    public static synchronized SettingsHolder of(Context context) {
        if (instance == null) {
            instance = new SettingsHolder();
            PlayServicesClient client = new PlayServicesClient();
            instance.provider = (InstanceProvider) () -> client;
        }
        return instance;
    }

    /**
     * As the event transport's scheduler: an upload of the context's stored events is due. No
     * upload service is part of this build (stand-in), so the events stay stored and the request
     * is logged.
     */
    public void schedule(EventContext context, int attempt) {
        android.util.Log.i("TRANSPORT", "upload scheduled for " + context + ", attempt " + attempt);
    }
}
