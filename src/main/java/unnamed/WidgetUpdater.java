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

/** Asks every placed home-screen widget to redraw after the data changed. */
public final class WidgetUpdater {
    private static final Class<?>[] PROVIDERS = {
            WidgetProviderBigBlack.class, WidgetProviderBigWhite.class, WidgetProviderMediumBlack.class,
            WidgetProviderMediumWhite.class, WidgetProviderSmallBlack.class, WidgetProviderSmallWhite.class};

    private WidgetUpdater() {
    }

    public static void update(Context context) {
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (manager == null) {
            return;
        }
        for (Class<?> provider : PROVIDERS) {
            int[] ids = manager.getAppWidgetIds(new ComponentName(context, provider));
            if (ids != null && ids.length > 0) {
                Intent intent = new Intent(context, provider).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
                context.sendBroadcast(intent);
            }
        }
    }
}
