/*
 * The FirebaseAuth of one Firebase app. It keeps the app's info, a dependency provider, and three
 * executors for blocking, background and lightweight work, each stored exactly as the constructor
 * receives it.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.Executor;

/**
 * The FirebaseAuth of one app, with the executors its work runs on.
 */
public final class FirebaseAuthImpl extends FirebaseAuth {
    public final FirebaseAppInfo appInfo;
    public final DependencyProvider provider;
    public final Executor blockingExecutor;
    public final Executor backgroundExecutor;
    public final Executor lightweightExecutor;

    public FirebaseAuthImpl(FirebaseAppInfo appInfo, DependencyProvider provider, Executor blockingExecutor,
            Executor backgroundExecutor, Executor lightweightExecutor) {
        this.appInfo = appInfo;
        this.provider = provider;
        this.blockingExecutor = blockingExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.lightweightExecutor = lightweightExecutor;
    }
}
