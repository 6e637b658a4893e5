package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

/**
 * The base of every activity: the support action bar as an ActionBarHelper, the toolbar, the
 * back dispatcher and the view-model store and extras.
 */
public class BaseActivity extends ActivityCallbacks2 {
    public final LifecycleOwnerHolder lifecycleRegistry = provider;
    public ModelStore modelStore;

    /** The support action bar, or null when the activity has none. */
    public final ActionBarHelper getActionBarHelper() {
        ActionBar actionBar = getSupportActionBar();
        return actionBar == null ? null : new ActionBarHelper(actionBar);
    }

    public final void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public final OnBackPressedDispatcher getBackHelper() {
        return getOnBackPressedDispatcher();
    }

    @Override
    public ModelStore getViewModelStore() {
        if (modelStore == null) {
            modelStore = new ModelStore();
        }
        return modelStore;
    }

    public final ModelStore getModelStore() {
        return getViewModelStore();
    }

    @Override
    public ModelExtras getDefaultViewModelCreationExtras() {
        return new ModelExtras(super.getDefaultViewModelCreationExtras());
    }

    public final ModelExtras getModelExtras() {
        return getDefaultViewModelCreationExtras();
    }
}
