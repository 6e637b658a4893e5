package unnamed;

import android.widget.CompoundButton;

/** Kind 2: the "don't show again" box of the recover-data dialog on Home. */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final HomeFragment fragment;

    public CheckChangeListener(int kind, HomeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        fragment.prefs.edit().putBoolean("show_recover_data", !isChecked).apply();
    }
}
