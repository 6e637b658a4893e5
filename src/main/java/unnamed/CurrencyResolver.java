package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.Currency;
import java.util.Locale;

/**
 * Static helpers: the currency of a country when the app knows it, a drawable by id, a view's
 * parent and clamping.
 */
public final class CurrencyResolver {

    private CurrencyResolver() {
    }

    /** The ISO code of the country's currency if lookup finds it among the app's currencies, else "". */
    public static String currencyForCountry(String country, DatabaseLookup lookup) {
        if (country == null || country.isEmpty()) {
            return "";
        }
        // The IP lookup gives an alpha-3 code; Currency needs the alpha-2 one.
        String alpha2 = country.toUpperCase(Locale.ROOT);
        for (String iso : Locale.getISOCountries()) {
            if (new Locale("", iso).getISO3Country().equals(alpha2)) {
                alpha2 = iso;
            }
        }
        try {
            Currency currency = Currency.getInstance(new Locale("", alpha2));
            if (currency == null) {
                return "";
            }
            String code = currency.getCurrencyCode();
            return lookup.contains(code) ? code : "";
        } catch (IllegalArgumentException unknownCountry) {
            return "";
        }
    }

    public static Drawable resolveDrawable(Context context, int id) {
        return AppCompatResources.getDrawable(context, id);
    }

    public static ViewParent parentOf(View view) {
        return view.getParent();
    }

    public static int clamp3(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Writes out what the standard streams hold, before a crash is handled. */
    public static void flush() {
        System.out.flush();
        System.err.flush();
    }
}
