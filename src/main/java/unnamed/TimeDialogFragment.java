package unnamed;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.TimePickerDialog;
import android.os.Bundle;

/**
 * The time dialog (a framework dialog fragment, shown with the activity's getFragmentManager()).
 * It opens on the given hour and minute and hands the picked hour of day (0-23) and minute to its
 * listener.
 */
public final class TimeDialogFragment extends DialogFragment {
    public TimeChangeListener listener;

    /** amPm 1 marks an hour of 1-11 given in 12-hour form as pm. */
    public static TimeDialogFragment newInstance(TimeChangeListener listener, int hour, int minute, boolean is24Hour, int amPm) {
        TimeDialogFragment dialog = new TimeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("hour", amPm == 1 && hour < 12 ? hour + 12 : hour);
        bundle.putInt("minute", minute);
        bundle.putBoolean("is24Hour", is24Hour);
        dialog.setArguments(bundle);
        dialog.listener = listener;
        return dialog;
    }

    /** withSuffix says the hour came from a time written with am or pm; it is shown as given. */
    public static TimeDialogFragment newInstance(TimeChangeListener listener, int hour, int minute, boolean is24Hour, boolean withSuffix) {
        return newInstance(listener, hour, minute, is24Hour, 0);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        return new TimePickerDialog(getActivity(), (view, hourOfDay, minute) -> {
            if (listener != null) {
                listener.onTimeChanged(hourOfDay, minute);
            }
        }, arguments.getInt("hour"), arguments.getInt("minute"), arguments.getBoolean("is24Hour"));
    }

    @Override
    public void onResume() {
        super.onResume();
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }
}
