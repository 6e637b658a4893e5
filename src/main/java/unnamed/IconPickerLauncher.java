/*
 * Wraps another result launcher and forwards launch, unregister and contract lookup to it
 * unchanged, so callers hold this type while the wrapped launcher does the work.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/**
 * The registered launcher of the icon picker's screens (IconPickerContract).
 */
public final class IconPickerLauncher extends ActivityResultLauncher<Intent> {
    public final ActivityResultLauncher<Intent> launcher;

    public IconPickerLauncher(ActivityResultLauncher<Intent> launcher) {
        this.launcher = launcher;
    }

    @Override
    public void launch(Intent input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Intent, ?> getContract() {
        // The contract reported is the wrapped launcher's, not one kept here.
        return launcher.getContract();
    }
}
