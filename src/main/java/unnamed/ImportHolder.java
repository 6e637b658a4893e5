package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

import java.util.Locale;

/**
 * A holder of related values: the drawer toggle's view of a toolbar (its navigation icon and
 * description), the PDF import of a screen (its view model and launcher), a service connection,
 * the request settings of a Dropbox sign-in, or three coordinates of a curve point (kind 29).
 */
public final class ImportHolder implements DrawerToggleDelegate {
    public int kind;
    public Object toolbar;
    public Object navigationIcon;
    public Object navigationContentDescription;
    public Object state;
    public Object launcher;
    public Object context;
    public Object componentName;
    public Object session;
    public Object first;
    public Object second;
    public Object third;

    public ImportHolder() {
    }

    public ImportHolder(int kind) {
        this.kind = kind;
        if (kind == 29) {
            this.first = new long[10];
            this.second = new long[10];
            this.third = new long[10];
        }
    }

    public ImportHolder(String appName, Locale locale, Object config) {
        this.first = appName;
        this.second = locale;
        this.third = config;
    }

    public ImportHolder(Context context, Object first, Object second) {
        this.context = context;
        this.first = first;
        this.second = second;
    }

    public final Context getThemedContext() {
        return ((Toolbar) toolbar).getContext();
    }

    public final Drawable getThemeUpIndicator() {
        return (Drawable) navigationIcon;
    }

    public final boolean isNavigationVisible() {
        return true;
    }

    /** Shows the drawable as the toolbar's navigation icon, described by the string resource. */
    public final void setActionBarUpIndicator(Drawable drawable, int descriptionRes) {
        Toolbar bar = (Toolbar) toolbar;
        bar.setNavigationIcon(drawable);
        if (descriptionRes == 0) {
            bar.setNavigationContentDescription((CharSequence) navigationContentDescription);
        } else {
            bar.setNavigationContentDescription(descriptionRes);
        }
    }

    /** Describes the navigation icon by the string resource, or by the toolbar's own text for 0. */
    public final void setActionBarDescription(int descriptionRes) {
        Toolbar bar = (Toolbar) toolbar;
        if (descriptionRes == 0) {
            bar.setNavigationContentDescription((CharSequence) navigationContentDescription);
        } else {
            bar.setNavigationContentDescription(descriptionRes);
        }
    }
}
