package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * The base of the app's dialog fragments: keeps the dialog it shows in dialog and lets
 * subclasses build their view from an inflater and a container alone.
 */
public class SignInRequest extends DialogFragment {
    public Dialog dialog;
    public boolean dismissed;
    public boolean shownByMe;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view);
    }

    public void onViewCreated(View view) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialog = null;
    }

    /** Closes the dialog, also after the state was saved when allowStateLoss is set. */
    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissed = true;
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final void setLoading(boolean allowStateLoss, boolean fromOnDismiss) {
        dismissDialog(allowStateLoss, fromOnDismiss);
    }
}
