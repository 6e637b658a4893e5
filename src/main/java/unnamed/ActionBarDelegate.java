package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * What a drawer toggle needs of the action bar: its up indicator and description, its themed
 * context and whether the home button shows as up. It is the toggle's DrawerToggleDelegate under
 * these names.
 */
public interface ActionBarDelegate extends DrawerToggleDelegate {
    void setHomeAsUpIndicator(Drawable indicator, int contentDescription);

    void setActionBarTitleRes(int contentDescription);

    Drawable getHomeAsUpDrawable();

    Context getContext();

    boolean hasActionBarFlag();

    @Override
    default Context getThemedContext() {
        return getContext();
    }

    @Override
    default Drawable getThemeUpIndicator() {
        return getHomeAsUpDrawable();
    }

    @Override
    default boolean isNavigationVisible() {
        return hasActionBarFlag();
    }

    @Override
    default void setActionBarUpIndicator(Drawable upDrawable, int contentDescription) {
        setHomeAsUpIndicator(upDrawable, contentDescription);
    }

    @Override
    default void setActionBarDescription(int contentDescription) {
        setActionBarTitleRes(contentDescription);
    }
}
