package unnamed;

import android.os.LocaleList;

/**
 * Values for HTTP headers taken from the device's locales.
 */
public final class LocaleHeaders {
    private LocaleHeaders() {
    }

    /** The user's preferred languages in order, e.g. "es-MX,en-US", for Accept-Language. */
    public static String acceptLanguage() {
        return LocaleList.getAdjustedDefault().toLanguageTags();
    }
}
