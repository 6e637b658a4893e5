/*
 * Holds the settings for a new workbook and turns them into the settings object of the jxl
 * library.
 */
package unnamed;

import java.util.Locale;

import jxl.WorkbookSettings;

/**
 * Settings of a new workbook file.
 */
public final class WorkbookOptions {
    public static final WorkbookOptions DEFAULT = new WorkbookOptions();

    public Locale locale;

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    public WorkbookSettings toSettings() {
        WorkbookSettings settings = new WorkbookSettings();
        // A null locale leaves the library's default in place.
        if (locale != null) {
            settings.setLocale(locale);
        }
        // The encoding is always set to UTF-8, whatever the locale.
        settings.setEncoding("UTF-8");
        return settings;
    }
}
