package unnamed;

import android.content.Context;

/**
 * Builds the transport runtime's component for a context.
 */
public final class RuntimeComponentBuilder {
    public Context context;

    public RuntimeComponent build() {
        if (context == null) {
            throw new IllegalStateException("Context must be set");
        }
        return new RuntimeComponent(context);
    }
}
