package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** What the drawer toggle needs from the toolbar or action bar it draws its indicator in. */
public interface DrawerToggleDelegate {
    Context getThemedContext();

    Drawable getThemeUpIndicator();

    boolean isNavigationVisible();

    void setActionBarUpIndicator(Drawable upDrawable, int contentDescription);

    void setActionBarDescription(int contentDescription);
}
