package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity as its fragments and helpers hold it: an AppCompatActivity whose lifecycle is
 * also offered as a SessionSource.
 */
public abstract class ActivityCallbacks2 extends AppCompatActivity implements SessionSource {
    public final LifecycleOwnerHolder provider = new LifecycleOwnerHolder(this, getLifecycle());

    /**
     * The activity's component registry (saved states by key), which also stands as the manager
     * of its fragments, as the fragment host and the appcompat initializer read them.
     */
    public static final class Components {
        public Object registry;
        public Object manager;
    }

    public final Components components = new Components();
    public final Components registry = components;
    private final ComponentTransaction transaction = new ComponentTransaction();

    {
        components.registry = components.manager = new ComponentRegistry(this);
    }

    /** The group that registrations on the component registry are made in. */
    public final ComponentTransaction openTransaction() {
        return transaction;
    }

    @Override
    public LifecycleOwnerHolder getProvider() {
        return provider;
    }
}
