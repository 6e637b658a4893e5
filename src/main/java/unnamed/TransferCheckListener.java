/*
 * Saves a settings switch's state under one of four boolean preferences, picked by kind as an
 * index into KEYS, so kind must be 0 to 3. Each change is written with apply, which stores it
 * without waiting for the disk write.
 */
package unnamed;

import android.widget.CompoundButton;

/** Whether transfers count in the reports by date (0), by category (1), summaries (2) and budgets (3). */
public final class TransferCheckListener implements CompoundButton.OnCheckedChangeListener {
    private static final String[] KEYS = {"transfers_reports_by_date", "transfers_reports_by_category", "transfers_summaries", "transfers_budgets"};
    public final SettingsFragment fragment;
    public final int kind;

    public TransferCheckListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.prefs.edit().putBoolean(KEYS[kind], isChecked).apply();
    }
}
