package unnamed;

import android.app.Application;

/**
 * Builds the app-level objects that need the application.
 */
public final class FileBuilder {
    public final Application application;

    public FileBuilder(Application application) {
        this.application = application;
    }
}
