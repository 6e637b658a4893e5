package unnamed;

/**
 * The sessions settings: the app's own (local) before the server's (remote).
 */
public final class SessionsSettings {
    public final SessionsConfigProvider localSettings;
    public final SessionsConfigProvider remoteSettings;

    public SessionsSettings(SessionsConfigProvider localSettings, SessionsConfigProvider remoteSettings) {
        this.localSettings = localSettings;
        this.remoteSettings = remoteSettings;
    }

    /** Loads the local settings, then the remote ones. */
    public Object updateSettings(Continuation2 continuation) {
        Object local = localSettings.onInit(new SuspendContinuation(continuation));
        if (local == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return local;
        }
        return remoteSettings.onInit(new SuspendContinuation(continuation));
    }
}
