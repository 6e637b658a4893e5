/*
 * Keeps the context given at construction and returns it, typed as Object, from get.
 */
package unnamed;

import android.content.Context;

/**
 * Provides the application context.
 */
public final class ContextProvider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public Object get() {
        return context;
    }
}
