/*
 * Holds NONE as zero; the static block also builds two locales and discards them.
 */
package unnamed;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final int NONE;

    static {
        NONE = 0;
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
