package unnamed;

import android.view.View;

/**
 * The host a fragment manager attaches fragments to: its views, whether its window is there, and
 * its fragment manager.
 */
public abstract class ViewContainer {
    public HostActivity context;

    public abstract View findViewById(int id);

    public abstract boolean hasWindowDecor();

    public abstract ComponentRegistry getSupportFragmentManager();
}
