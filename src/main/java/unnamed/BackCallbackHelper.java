/*
 * Wraps a no-argument callback as a platform back-invoked callback, and registers or unregisters
 * such callbacks with a dispatcher that is passed as a plain Object and cast on each call.
 */
package unnamed;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackCallbackHelper {

	public static final BackCallbackHelper INSTANCE = new BackCallbackHelper();

	public final OnBackInvokedCallback createCallback(final NoArgCallback onBackInvoked) {
		return new BackCallbackAdapter(1, onBackInvoked);
	}

	/**
	 * Both arguments are cast without checks, so a dispatcher or callback of another type fails
	 * here with ClassCastException.
	 */
	public final void registerCallback(final Object dispatcher, final int priority, final Object callback) {
		final OnBackInvokedDispatcher obj = (OnBackInvokedDispatcher) dispatcher;
		obj.registerOnBackInvokedCallback( priority, (OnBackInvokedCallback) callback );
	}

	public final void unregisterCallback(final Object dispatcher, final Object callback) {
		final OnBackInvokedDispatcher obj = (OnBackInvokedDispatcher) dispatcher;
		obj.unregisterOnBackInvokedCallback( (OnBackInvokedCallback) callback );
	}
}
