package unnamed;

import android.app.Dialog;
import android.os.Bundle;

/**
 * A dialog fragment under its shortened name: h0 is its dialog, c0 whether it can be cancelled,
 * j0 and k0 whether it was dismissed and whether it was shown by its owner; W() gives the dialog.
 */
public class BaseDialogFragment extends FragmentBase {
    public Dialog h0;
    public boolean c0 = true;
    public boolean j0;
    public boolean k0;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        this.h0 = super.onCreateDialog(savedInstanceState);
        return this.h0;
    }

    @Override
    public final void onStart() {
        setCancelable(this.c0);
        super.onStart();
    }

    public final Dialog W() {
        return getDialog();
    }
}
