package unnamed;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

/** A support-library action mode shown as a framework ActionMode; the work is appcompat's. */
public final class WrappedActionMode extends SupportActionModeWrapper {
    public final androidx.appcompat.view.ActionMode mode;

    public WrappedActionMode(Context context, androidx.appcompat.view.ActionMode mode) {
        super(context, mode);
        this.mode = mode;
    }
}
