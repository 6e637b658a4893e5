package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * The state an activity's compat delegate shares with its action mode, drawer toggle and
 * day/night watcher: the window, the content, the action bar and the floating action-mode view.
 * The delegate itself supplies the actions.
 */
public abstract class BroadcastOwner {
    public Window window;
    public ViewGroup contentView;
    public ActionBarHelper actionBarHelper;
    public View floatingView;
    public ViewAnimatorHelper animator;
    public Object actionMode;
    public Object hideScheduled;
    public Runnable hideRunnable;

    /** Creates the action bar if the window has none yet. */
    public abstract void ensureActionBar();

    public abstract Context getThemedContext();

    public abstract void finishActionMode();

    /** Closes the action menu, or the panel, that shows this menu. */
    public abstract void closeMenu(MenuItemHolder menu);

    /** Applies the day/night mode again, recreating or updating the activity as allowed. */
    public abstract void notifyChange(boolean allowRecreation, boolean isLocalChange);
}
