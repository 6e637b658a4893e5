/*
 * Renders the small light balance widget, the same as the small dark one apart from its layout
 * resource. onUpdate parses the stored income and expense strings and sets balance = income −
 * expense, so 120.5 income and 20.5 expense give 100. The formatter turns each amount into display
 * text. All instances of the provider get these texts and a tap target that opens ActivitySplash.
 */
package mic.app.gastosdiarios.widgets;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.RemoteViews;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivitySplash;

import unnamed.CurrencyFormatter;
import unnamed.ExpenseUtils;

public class WidgetProviderSmallWhite extends AppWidgetProvider {

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {

        // Get all ids
        ComponentName thisWidget = new ComponentName(context, WidgetProviderSmallWhite.class);
        // The full id list from the manager is used instead of appWidgetIds, so every instance is
        // refreshed together.
        int[] allWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

        // Initialize
        CurrencyFormatter currencyFormatter = new CurrencyFormatter(context);
        ExpenseUtils expenseUtils = new ExpenseUtils(context, 24);
        SharedPreferences preferences = expenseUtils.getStorePreferences();

        String strDate = expenseUtils.getMonthName(ExpenseUtils.todayDate());

        // Get data from preferences
        String strIncome = preferences.getString("widget_income", "0");
        // With "0" as the fallback, the widget shows zero amounts when the preferences hold no
        // totals.
        String strExpense = preferences.getString("widget_expense", "0");

        double income = ExpenseUtils.parseDoubleSafe(strIncome);
        double expense = ExpenseUtils.parseDoubleSafe(strExpense);
        double balance = income - expense;

        for (int widgetId : allWidgetIds) {
            Intent intent = new Intent(context, ActivitySplash.class);
            intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
            // Starting an activity from a widget click requires FLAG_ACTIVITY_NEW_TASK.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
            // Storing the intent's own URI as its data brings the extras into Intent.filterEquals.
            // Pending intents that differ only in their id array are then not merged.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

            PendingIntent pendingIntent = expenseUtils.createPendingIntent(intent);
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_balance_small_white);
            remoteViews.setTextViewText(R.id.textTitle, strDate);
            remoteViews.setTextViewText(R.id.textIncome, currencyFormatter.formatCurrency(income));
            remoteViews.setTextViewText(R.id.textExpense, currencyFormatter.formatCurrency(expense));
            remoteViews.setTextViewText(R.id.textBalance, currencyFormatter.formatCurrency(balance));
            // Register an onClickListener
            remoteViews.setOnClickPendingIntent(R.id.myWidget, pendingIntent);
            // Update instances
            appWidgetManager.updateAppWidget(widgetId, remoteViews);
        }
    }
}
