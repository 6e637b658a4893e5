package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * A screen's view model, as an AdapterFactory makes it.
 */
public abstract class Adapter extends ViewModel {
}
