/*
 * Forwards a click to SettingsFragment.updateInputs with the same six views. Mode 0 passes true
 * and any other mode passes false, so two listeners that differ only in mode can share one set of
 * views.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

final public class ToggleClickListener implements View.OnClickListener {
    public final SettingsFragment owner;
    public final TextView primaryView;
    public final TextView secondaryView;
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;
    public final Switch toggleSwitch;
    public final int mode;

    public ToggleClickListener(SettingsFragment owner, TextView primaryView, TextView secondaryView, EditText firstInput, EditText secondInput, EditText thirdInput, Switch switchView, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
        this.toggleSwitch = switchView;
    }

    @Override
    final public void onClick(View v) {
        switch (mode) {
            case 0:
                Switch toggleSwitch = this.toggleSwitch;
                // The views passed are the ones fixed at construction; they are not looked up
                // again at click time.
                owner.updateInputs(true, primaryView, secondaryView, firstInput, secondInput, thirdInput, toggleSwitch);
                break;
            default:
                Switch toggleSwitch1 = this.toggleSwitch;
                owner.updateInputs(false, primaryView, secondaryView, firstInput, secondInput, thirdInput, toggleSwitch1);
                break;
        }
    }
}
