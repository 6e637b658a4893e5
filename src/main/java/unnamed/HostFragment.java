package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * A fragment that offers its own lifecycle as a SessionSource, so helpers such as
 * AttachmentContext can tie work to it.
 */
public class HostFragment extends BaseFragment implements SessionSource {
    private LifecycleOwnerHolder provider;

    @Override
    public LifecycleOwnerHolder getProvider() {
        if (provider == null) {
            provider = new LifecycleOwnerHolder(this, getLifecycle());
        }
        return provider;
    }

    public final SessionSource getSessionSource() {
        return this;
    }

    /** The owner of the fragment's view, for things that must go away with the view. */
    public final LifecycleOwner requireOwner() {
        return getViewLifecycleOwner();
    }
}
