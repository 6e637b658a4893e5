package unnamed;

import android.content.Context;

/** The deep-link service reads the same hermetic flag overrides as the rest of the app. */
public final class HsdpDeepLinkServiceFactory {
    private HsdpDeepLinkServiceFactory() {
    }

    public static Object _lambda$createInternal$1(Context context) {
        return new PaletteProvider(context, 0).loadHermeticOverrides();
    }
}
