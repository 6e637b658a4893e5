package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The app's view models: each exposes its state delegate and the scope its data comes from.
 */
public abstract class ViewModelBase extends ViewModel {
    public abstract ViewState2 getDelegate();

    public abstract ScopeContext getDataSource();
}
