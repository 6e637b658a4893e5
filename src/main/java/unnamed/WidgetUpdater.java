/*
 * Reads current totals from a BalanceCalculator, saves them as strings under three preference keys
 * and then broadcasts an update to each of the six widget providers that has widgets placed. All
 * totals are read before anything is written, and the broadcasts follow the preference edit, so a
 * provider reading those keys on update finds the new values in memory.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import mic.app.gastosdiarios.widgets.WidgetProviderBigBlack;
import mic.app.gastosdiarios.widgets.WidgetProviderBigWhite;
import mic.app.gastosdiarios.widgets.WidgetProviderMediumBlack;
import mic.app.gastosdiarios.widgets.WidgetProviderMediumWhite;
import mic.app.gastosdiarios.widgets.WidgetProviderSmallBlack;
import mic.app.gastosdiarios.widgets.WidgetProviderSmallWhite;

/**
 * Writes this month's income, expense and carried-in balance to the widget preferences and asks
 * every balance widget on the home screen to redraw from them.
 */
public final class WidgetUpdater {
    /**
     * Only these providers are told to update; a provider missing here gets no broadcast from this
     * method.
     */
    private static final Class<?>[] PROVIDERS = {
            WidgetProviderSmallBlack.class, WidgetProviderSmallWhite.class,
            WidgetProviderMediumBlack.class, WidgetProviderMediumWhite.class,
            WidgetProviderBigBlack.class, WidgetProviderBigWhite.class};

    private WidgetUpdater() {
    }

    public static void update(Context context) {
        double income;
        double expense;
        double previous;
        // try-with-resources closes the calculator even if a read fails; the values are copied to
        // locals so they outlive it. refreshDate is called before any total is read.
        try (BalanceCalculator calculator = new BalanceCalculator(context)) {
            calculator.refreshDate();
            // A failure in any read skips the preference write and every broadcast.
            income = calculator.getTotal2("+");
            expense = calculator.getTotal2("-");
            previous = calculator.getBalancePrevious2();
        }
        // String.valueOf stores 1250.5 as "1250.5", so readers must parse it back; apply saves to
        // disk in the background, but the values are visible in memory at once.
        new ExpenseUtils(context, 24).getStorePreferences().edit()
                .putString("widget_income", String.valueOf(income))
                .putString("widget_expense", String.valueOf(expense))
                .putString("widget_balance_previous", String.valueOf(previous))
                .apply();

        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        for (Class<?> provider : PROVIDERS) {
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
            // Providers with no placed widget are skipped, so they get no broadcast.
            if (ids == null || ids.length == 0) {
                continue;
            }
            Intent intent = new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // setClass makes the broadcast explicit to that one provider, carrying only its widget
            // ids.
            intent.setClass(context, provider);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
            context.sendBroadcast(intent);
        }
    }
}
