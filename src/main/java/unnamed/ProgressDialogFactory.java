package unnamed;

import android.content.Context;

/** Makes the progress dialog shown while a file is prepared. */
public final class ProgressDialogFactory {
    private ProgressDialogFactory() {
    }

    public static BaseDialogFragment d0(Context context) {
        return new BaseDialogFragment();
    }
}
