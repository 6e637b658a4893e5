package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The base of the app's fragments: an androidx Fragment with the names its subclasses and
 * helpers use for the host, the parent manager, the view and the detached, removing and paused
 * flags, which follow the fragment's lifecycle.
 */
public class BaseFragment extends Fragment {
    public View rootView;
    public View view;
    public View F;
    public boolean detached;
    public boolean l;
    public boolean removing;
    public boolean z;
    public boolean paused;
    /** The bookkeeping of the manager this fragment sits in, where a delegate keeps one. */
    public FragmentLogger managerLogger;

    public BaseFragment() {
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    paused = true;
                } else if (event == Lifecycle.Event.ON_RESUME) {
                    paused = false;
                }
                rootView = view = F = getView();
                detached = l = isDetached();
                removing = z = isRemoving();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** The subclasses' view hook: inflates the fragment's view, with no saved state to read. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Called once the fragment is created, for subclasses with no saved state to read. */
    public void onCreate() {
    }

    public final FragmentActivity getHostActivity() {
        return getActivity();
    }

    public final FragmentActivity k() {
        return getActivity();
    }

    public final FragmentActivity requireParentActivity() {
        return requireActivity();
    }

    public final boolean w() {
        return isAdded();
    }

    public final boolean isAttached() {
        return isAdded() && getActivity() != null;
    }

    public final FragmentManager getHostFragmentManager() {
        return getParentFragmentManager();
    }

    public final FragmentManager getParentManager() {
        return getParentFragmentManager();
    }

    public final FragmentManager fragmentManager() {
        return getParentFragmentManager();
    }

    public final FragmentManager q() {
        return getParentFragmentManager();
    }

    public final void launchActivity(Intent intent) {
        startActivity(intent);
    }

    public final void startActivityIntent(Intent intent) {
        startActivity(intent);
    }
}
