package unnamed;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * The calendar dialog: opens on a dd/MM/yyyy date (today when it is not one) and hands the picked
 * date, in the same form, to its listener.
 */
public final class CalendarDialogFragment extends DialogFragment {
    public MinuteTextListener listener;

    public static CalendarDialogFragment newInstance(String date, MinuteTextListener listener) {
        CalendarDialogFragment dialog = new CalendarDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("date", date);
        dialog.setArguments(bundle);
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String date = requireArguments().getString("date", "");
        if (date == null || date.length() != 10) {
            date = ExpenseUtils.todayDate();
        }
        int day = ExpenseUtils.parseDay(date);
        int month = ExpenseUtils.parseMonth(date);
        int year = ExpenseUtils.parseYear(date);
        return new DatePickerDialog(requireContext(), (view, y, m, d) -> {
            if (listener != null) {
                listener.onMinuteTextChanged(ExpenseUtils.padTwoDigits(d) + "/" + ExpenseUtils.padTwoDigits(m + 1) + "/" + y);
            }
        }, year, month - 1, day);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A dialog re-created by the system has lost its listener and is closed.
        if (listener == null) {
            dismissAllowingStateLoss();
        }
    }
}
