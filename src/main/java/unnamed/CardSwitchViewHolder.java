/*
 * View holder for a card and a switch; the constructor leaves both fields null until something
 * assigns them.
 */
package unnamed;

import android.view.View;
import android.widget.Switch;

import androidx.cardview.widget.CardView;

public final class CardSwitchViewHolder extends BaseViewHolder {
    public CardView cardView;
    public Switch toggleSwitch;

    public CardSwitchViewHolder(View itemView) {
        super(itemView);
    }
}
