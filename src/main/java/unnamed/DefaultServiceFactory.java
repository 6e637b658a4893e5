package unnamed;

import android.content.Context;

/** Builds the default service component for a context. */
public final class DefaultServiceFactory {
    private DefaultServiceFactory() {
    }

    public static Object create(Context context) {
        return new PaletteProvider(context, 3).get();
    }
}
