/*
 * One listener class serves every clickable of the transfer page and picks its action by kind.
 * Each dialog gets a fresh RecordsListener bound to the fragment to hand back the picked value.
 */
package unnamed;

import android.view.View;

/**
 * Clicks of the transfer page: 0 calculator, 1 source account, 2 target account, 3 date, 4 time,
 * 5 save.
 */
public final class ExecutorStarter implements View.OnClickListener {
    public final TransferFragment fragment;
    public final int kind;

    public ExecutorStarter(TransferFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        TransferFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // The calculator opens on the amount currently typed, so editing continues from
                // it.
                DialogCalculator.newInstance(fragment.amountEdit.getText().toString(), new RecordsListener(fragment))
                        .show(fragment.getParentFragmentManager(), "DIALOG_FRAGMENT_CALCULATOR");
                return;
            case 1:
                fragment.showAccountPicker(0);
                return;
            case 2:
                fragment.showAccountPicker(1);
                return;
            case 3:
                CalendarDialogFragment.newInstance(fragment.date, new RecordsListener(fragment))
                        .show(fragment.getParentFragmentManager(), "DIALOG_FRAGMENT_CALENDAR");
                return;
            case 4:
                // The time dialog takes its 24-hour or AM/PM choice from the app settings and is
                // shown through the activity's fragment manager, unlike the other dialogs.
                TimeDialogFragment.newInstance(new RecordsListener(fragment), fragment.hour, fragment.minute,
                                fragment.settings.is24HourFormat(), fragment.amPm)
                        .show(fragment.activity.getFragmentManager(), "dialog_fragment_time");
                return;
            // Kind 5 and any other unlisted value end here, validating and saving the transfer.
            default:
                fragment.validateAndSave();
        }
    }
}
