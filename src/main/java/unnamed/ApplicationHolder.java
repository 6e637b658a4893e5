package unnamed;

import android.app.Application;

/**
 * Holds the application for the components built from it.
 */
public final class ApplicationHolder {
    public final Application application;

    public ApplicationHolder(Application application) {
        this.application = application;
    }
}
