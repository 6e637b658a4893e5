package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

import mic.app.gastosdiarios.MainApplication;

/**
 * Applies the app language. The store keeps whether the system locale is followed; the default
 * locale is the system's at start, the current one the last applied.
 */
public final class LocaleManager {
    private static LocaleManager instance;

    public final Store store;
    public final Store localeStore;
    public final Locale defaultLocale;
    public Locale currentLocale;

    /** The locale preferences under both names the callers read them by. */
    public static final class Store {
        public final SharedPreferences prefs;
        public final SharedPreferences preferences;

        Store(SharedPreferences prefs) {
            this.prefs = prefs;
            this.preferences = prefs;
        }
    }

    private LocaleManager(Context context) {
        this.store = new Store(context.getSharedPreferences("locale_manager", Context.MODE_PRIVATE));
        this.localeStore = store;
        this.defaultLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
        this.currentLocale = defaultLocale;
    }

    public static synchronized LocaleManager getInstance() {
        if (instance == null) {
            instance = new LocaleManager(MainApplication.instance);
        }
        return instance;
    }

    public void applyLocale(Context context, Locale locale) {
        currentLocale = locale;
        Locale.setDefault(locale);
        for (Resources resources : new Resources[] {context.getResources(), context.getApplicationContext().getResources()}) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocale(locale);
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
    }
}
