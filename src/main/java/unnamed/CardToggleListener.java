package unnamed;

import android.widget.CompoundButton;

/** Shows or hides one Home card from the card settings list, and stores the choice. */
public final class CardToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CardsAdapter adapter;
    /** The card bound at this position; a drag may move it elsewhere without a new bind. */
    public final int cardType;
    public final int kind;

    public CardToggleListener(CardsAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.cardType = ((CardTitleRes) adapter.items.get(position)).cardType;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        int position = 0;
        while (((CardTitleRes) adapter.items.get(position)).cardType != cardType) {
            position++;
        }
        CardTitleRes item = (CardTitleRes) adapter.items.get(position);
        if (item.enabled == isChecked) {
            return;
        }
        adapter.items.set(position, new CardTitleRes(item.cardType, isChecked));
        adapter.saveCardVisibility(item.cardType, isChecked);
    }
}
