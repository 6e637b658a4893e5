/*
 * Sets up Firebase sessions for one app. It first checks the app is not deleted, then builds
 * SessionsSettings from the app context and a remote settings fetcher, and finally registers the
 * lifecycle callbacks and launches a coroutine on the scope made from the given config.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class SessionsInitializer {

  public final FirebaseAppInfo firebaseApp;

  public final SessionInitiator sessionInitiator;

  public final SessionsSettings settings;

  public SessionsInitializer(FirebaseAppInfo firebaseApp,
                      SessionInitiator sessionInitiator,
                      WrapperConfig context,
                      SessionLifecycleCallbacks lifecycleCallbacks) {
    this.firebaseApp = firebaseApp;
    this.sessionInitiator = sessionInitiator;
    Log.d("FirebaseSessions", "Initializing Firebase Sessions 4.0.2.");
    firebaseApp.checkNotDeleted();
    this.settings = new SessionsSettings(new FirebaseSessionsConfig(firebaseApp.applicationContext),
        new RemoteSettingsFetcher(new SnapshotStore(null)));
    Context appContext = firebaseApp.applicationContext.getApplicationContext();
    // The callbacks and coroutine start only when the application context is an Application. Any
    // other context just logs an error, and the settings remain built.
    if (appContext instanceof Application) {
      ((Application) appContext).registerActivityLifecycleCallbacks(lifecycleCallbacks);
      CoroutineLauncher.launch(CoroutineScopeFactory.create(context), null, null, new ProviderCoroutine(this, lifecycleCallbacks,null, 11), 3);
    } else {
      Log.e("FirebaseSessions",
          "Failed to register lifecycle callbacks, unexpected context "
              + appContext.getClass() + ".");
    }
  }
}
