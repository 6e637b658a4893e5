/*
 * Reports night mode from the resources' current configuration.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Tells whether the resources are in night mode. */
public final class NightModeDetector {
    public static final NightModeDetector INSTANCE = new NightModeDetector();

    private NightModeDetector() {
    }

    public Boolean invoke(Resources resources) {
        // Masking keeps only the night bits of uiMode, so its other bits do not change the answer.
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
