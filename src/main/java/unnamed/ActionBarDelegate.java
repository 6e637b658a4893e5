package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * What a drawer toggle needs of the action bar: its up indicator and description, its themed
 * context and whether the home button shows as up.
 */
public interface ActionBarDelegate {
    void setHomeAsUpIndicator(Drawable indicator, int contentDescription);

    void setActionBarTitleRes(int contentDescription);

    Drawable getHomeAsUpDrawable();

    Context getContext();

    boolean hasActionBarFlag();
}
