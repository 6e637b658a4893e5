/*
 * Builds the main-thread coroutine dispatcher once, when the class loads. It reads the fast
 * service loader property, takes the first MainDispatcherFactory from a one-element list, and
 * wraps a Handler created on the Android main looper. If no factory or no main looper is found,
 * Errors.raise is called instead, and the field is left null if that call returns.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherHolder
{
	public static final MainCoroutineDispatcher mainDispatcher;

	static {
		final int processorCount = SystemProps.PROCESSOR_COUNT;
		MainDispatcherFactory mainDispatcherFactory = null;
		MainCoroutineDispatcher dispatcher = null;
		String fastServiceLoader = null;
		try {
			fastServiceLoader = System.getProperty("kotlinx.coroutines.fast.service.loader");
		}
		catch (SecurityException e) {
			// system properties may be unreadable; the default is used then
		}
		if (fastServiceLoader != null) {
			Boolean.parseBoolean(fastServiceLoader);
		}
		final Iterator iterator;
		try {
			iterator = Arrays.asList(new MainDispatcherFactory[]{new MainDispatcherFactory()}).iterator();
		}
		catch (Throwable e) {
			// Any failure while building the factory list is rethrown as
			// ServiceConfigurationError, with the original exception kept as its cause.
			throw new ServiceConfigurationError(e.getMessage(), e);
		}
		final IteratorWrapper iteratorWrapper = new IteratorWrapper(iterator, 4);
		final Iterator factories = ((Iterable)Sequences.toList(new OnceSequence(iteratorWrapper))).iterator();
		if (factories.hasNext()) {
			// The first factory is the one used. The loop below only advances past any remaining
			// entries.
			mainDispatcherFactory = (MainDispatcherFactory)factories.next();
			if (factories.hasNext()) {
				do {
					factories.next();
				} while (factories.hasNext());
			}
		}
		if (mainDispatcherFactory != null) {
			final Looper mainLooper = Looper.getMainLooper();
			// A null main looper is reported through Errors.raise instead of being passed to
			// createHandler.
			if (mainLooper != null) {
				dispatcher = new MainCoroutineDispatcher(HandlerDispatcherFactory.createHandler(mainLooper));
			}
			else {
				Errors.raise("The main looper is not available");
			}
		}
		else {
			Errors.raise("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
		}
		mainDispatcher = dispatcher;
	}
}
