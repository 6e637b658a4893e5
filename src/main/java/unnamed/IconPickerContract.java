package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Starts a screen from the icon picker (the icon store) and returns the icon pack bought there,
 * or null. Kind 4 is the only kind.
 */
public final class IconPickerContract extends ActivityResultContract<Intent, String> {

    public IconPickerContract(int kind) {
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public String parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getStringExtra("icon_store_purchased_pack");
    }
}
