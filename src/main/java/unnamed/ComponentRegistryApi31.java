package unnamed;

import android.app.Activity;

/** The splash-screen helper on Android 12 and later, where the platform shows the splash itself. */
public final class ComponentRegistryApi31 extends ComponentRegistry {
    public ComponentRegistryApi31(Activity activity) {
        super(activity);
    }
}
