package unnamed;

import android.widget.CompoundButton;

/**
 * The on/off switch of the frequent-record dialog. Kind 1 is the only kind.
 */
public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final FrequentRecordsFragment fragment;

    public SwitchChangeListener(int kind, FrequentRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.enabled = isChecked;
    }
}
