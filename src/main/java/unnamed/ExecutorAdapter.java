package unnamed;

import java.security.Provider;
import java.security.Security;
import java.util.concurrent.Executor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

/**
 * Adapts executors and security providers: an executor as a coroutine dispatcher, and the
 * Conscrypt provider when it is installed.
 */
public final class ExecutorAdapter {
    private ExecutorAdapter() {
    }

    public static CoroutineDispatcher adapt(Executor executor) {
        return ExecutorsKt.from(executor);
    }

    /** The installed Conscrypt provider, or null. */
    public static Provider getConscryptProvider() {
        for (Provider provider : Security.getProviders()) {
            if (provider.getName().startsWith("Conscrypt") || provider.getName().equals("AndroidOpenSSL")) {
                return provider;
            }
        }
        return null;
    }
}
