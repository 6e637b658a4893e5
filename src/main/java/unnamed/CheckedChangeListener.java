/*
 * Relays a switch change to CurrencyFormatFragment. Kind 0 sets symbolVisible and any other kind
 * sets isoCodeVisible; either way the preview is then redrawn so it reflects the new flag.
 */
package unnamed;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final CurrencyFormatFragment owner;

    public CheckedChangeListener(CurrencyFormatFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.kind) {
            case 0:
                this.owner.symbolVisible = isChecked;
                this.owner.updatePreview();
                break;
            default:
                this.owner.isoCodeVisible = isChecked;
                this.owner.updatePreview();
        }
    }
}
