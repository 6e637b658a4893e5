package unnamed;

import android.widget.CompoundButton;

/** Shows or hides one Home card from the card settings list, and stores the choice. */
public final class CardToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final CardsAdapter adapter;
    public final int position;
    public final int kind;

    public CardToggleListener(CardsAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        CardTitleRes item = (CardTitleRes) adapter.items.get(position);
        if (item.enabled == isChecked) {
            return;
        }
        adapter.items.set(position, new CardTitleRes(item.cardType, isChecked));
        adapter.saveCardVisibility(item.cardType, isChecked);
    }
}
