/*
 * Adapts one ActivityCallbacks2 to several host interfaces. View lookup, lifecycle, view-model
 * store and window-decor queries are forwarded to that activity. The delegate also owns a Handler,
 * a FragmentLogger and a ComponentRegistry built once from the same activity. The activity is
 * stored in three fields: activity, host and owner.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelStore;

public final class ActivityDelegate extends ViewContainer implements ShapeProvider, SessionSource, FragmentHost, ChangeObserver {
    public final ActivityCallbacks2 activity;
    public final Handler handler;
    public final FragmentLogger helper;
    public final ActivityCallbacks2 host;
    public final ActivityCallbacks2 owner;
    /** The activity's store of saved states, as this host hands it out. */
    public final ComponentRegistry registry;

    public ActivityDelegate(ActivityCallbacks2 activityCallbacks2) {
        this.activity = activityCallbacks2;
        // The no-argument Handler binds to the Looper of the constructing thread, so the delegate
        // must be built on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        this.helper = new FragmentLogger();
        this.host = activityCallbacks2;
        this.owner = activityCallbacks2;
        this.handler = handler;
        // The registry is created once per delegate, so every getSupportFragmentManager call
        // returns this same instance.
        this.registry = new ComponentRegistry(activityCallbacks2);
    }

    @Override
    public final void notifyChanged() {
    }

    @Override
    public final ViewModelStore getShape() {
        return this.activity.getViewModelStore();
    }

    @Override
    public final ComponentRegistry getSupportFragmentManager() {
        return this.registry;
    }

    @Override
    public final LifecycleOwnerHolder getProvider() {
        return this.activity.provider;
    }

    @Override
    public final androidx.lifecycle.Lifecycle getLifecycle() {
        return this.activity.getLifecycle();
    }

    @Override
    public final View findViewById(int i) {
        return this.activity.findViewById(i);
    }

    @Override
    public final boolean hasWindowDecor() {
        Window window = this.activity.getWindow();
        // peekDecorView reports an existing decor view without creating one. The result is true
        // only when the window exists and its decor has already been set up.
        return (window == null || window.peekDecorView() == null) ? false : true;
    }
}
