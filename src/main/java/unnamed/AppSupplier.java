/*
 * Supplies a fixed Application: every get returns the instance given to the constructor.
 */
package unnamed;

import android.app.Application;

/**
 * Supplies the application of the service bundle.
 */
public final class AppSupplier implements BoundSupplier {
    public final Application application;

    public AppSupplier(Application application) {
        this.application = application;
    }

    @Override
    public Application get() {
        return application;
    }
}
