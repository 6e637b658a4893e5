package unnamed;

import android.app.Application;

/**
 * A view model that holds the application; factories build it with its (Application) constructor.
 */
public abstract class ApplicationViewModel extends ViewModelBase {
    public final Application application;

    public ApplicationViewModel(Application application) {
        this.application = application;
    }
}
