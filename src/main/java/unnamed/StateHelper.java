package unnamed;

import android.os.SystemClock;
import android.view.View;

/**
 * Guards the calendar's view: actions run only while its fragment is attached and the view
 * shown, and a second tap within half a second is ignored.
 */
public final class StateHelper {
    public final BaseFragment fragment;
    public final View contentView;
    public final Runnable action;
    public final EventDispatcher dispatcher = new EventDispatcher();
    private long lastClickTime;

    public StateHelper(BaseFragment fragment, View view, Runnable action) {
        this.fragment = fragment;
        this.contentView = view;
        this.action = action;
    }

    public boolean isReady() {
        return fragment.isAdded() && contentView != null;
    }

    public boolean isEnabled() {
        return isReady() && contentView.isEnabled();
    }

    public boolean canRun() {
        return isReady() && contentView.isAttachedToWindow();
    }

    public boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        if (!isEnabled() || now - lastClickTime < 500L) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
