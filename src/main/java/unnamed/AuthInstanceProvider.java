/*
 * Creates one FirebaseAuth lazily and caches it in a concurrent map under the key "default", so
 * later calls return that same instance. The instance is built from the app info, firstProvider
 * and the blocking, background and lightweight executors. getFirebaseAuth is synchronized, so its
 * check, create and put steps cannot interleave between threads.
 */
package unnamed;

import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class AuthInstanceProvider implements AuthProvider {
	public final FirebaseAppInfo appInfo;
	/**
	 * Keyed by configuration name; the shown code only ever stores under "default".
	 */
	public final ConcurrentHashMap instances = new ConcurrentHashMap();
	public final Executor uiExecutor;
	public final Executor backgroundExecutor;
	public final Executor blockingExecutor;
	public final Executor lightweightExecutor;
	public final DependencyProvider firstProvider;
	public final DependencyProvider secondProvider;

	public AuthInstanceProvider(final FirebaseAppInfo appInfo, final DependencyProvider firstProvider, final DependencyProvider secondProvider, final Executor uiExecutor, final Executor blockingExecutor, final Executor backgroundExecutor, final ScheduledExecutorService scheduledExecutor, final Executor lightweightExecutor) {
	  super();
	  this.appInfo = appInfo;
	  this.firstProvider = firstProvider;
	  this.secondProvider = secondProvider;
	  this.uiExecutor = uiExecutor;
	  this.blockingExecutor = blockingExecutor;
	  this.backgroundExecutor = backgroundExecutor;
	  this.lightweightExecutor = lightweightExecutor;
	}

	public final synchronized FirebaseAuth getFirebaseAuth() {
	  final String str = "default";
	  if(this.instances.containsKey(str)) {
		final FirebaseAuth fa2 = (FirebaseAuth)this.instances.get(str);
		if(fa2 != null) {
			return fa2;
		}

		this.instances.remove(str);
	  }

	  // Only keys other than "default" can remain here, so any entry means an instance with
	  // another configuration got in first, and creation is refused.
	  if(!this.instances.isEmpty()) {
		throw new IllegalStateException("FirebaseAuth instance has already been instantiated with different configuration.");
	  }

	  final FirebaseAuthImpl fa3 = new FirebaseAuthImpl(this.appInfo, this.firstProvider, this.blockingExecutor, this.backgroundExecutor, this.lightweightExecutor);
	  this.instances.put(str, fa3);
	  return fa3;
	}
}
