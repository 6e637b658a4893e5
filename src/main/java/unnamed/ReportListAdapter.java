/*
 * Turns each MovementGroupItem into a list row. Ad items return their banner view, taken off any
 * earlier parent, or a zero-height placeholder. Other items fill a two-line row with a title and a
 * formatted amount whose color follows its sign. singleDay makes the item's account text the title
 * when it is present.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Rows of the report by date: each period's label and amount (green income, red expense), for
 * the one-day period each movement's description (its category when it has none), or an ad row,
 * which shows the loaded banner or stays empty.
 */
public final class ReportListAdapter extends ArrayAdapter<MovementGroupItem> {
    public final CurrencyFormatter formatter;
    public final int gravity;
    public final boolean singleDay;

    public ReportListAdapter(Context context, CurrencyFormatter formatter, ArrayList<MovementGroupItem> items, int gravity, boolean singleDay) {
        super(context, android.R.layout.simple_list_item_2, items);
        this.formatter = formatter;
        this.gravity = gravity;
        this.singleDay = singleDay;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MovementGroupItem item = getItem(position);
        if (item.isAd) {
            if (item.ad != null && item.ad.view != null) {
                // A view can have only one parent, so the banner leaves the place it last sat in
                // before it is returned again.
                if (item.ad.view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) item.ad.view.getParent()).removeView(item.ad.view);
                }
                return item.ad.view;
            }
            View empty = new View(getContext());
            // With no banner loaded, a zero-height view keeps the ad slot invisible.
            empty.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return empty;
        }
        // A recycled view is reused only when it is a two-line row; the ad placeholder is a plain
        // View, so recycling it forces a fresh inflation.
        View row = convertView instanceof ViewGroup && convertView.findViewById(android.R.id.text2) != null
                ? convertView
                : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        ThemeHelper theme = new ThemeHelper(getContext(), row);
        TextView title = row.findViewById(android.R.id.text1);
        TextView amount = row.findViewById(android.R.id.text2);
        title.setText(singleDay && item.account != null && !item.account.isEmpty() ? item.account : item.title);
        title.setTextColor(theme.getTextColorPrimary());
        amount.setGravity(gravity);
        amount.setText(formatter.formatCurrency(item.amount));
        // Only a sign of exactly "+" shows green; any other sign, including "-", shows red.
        amount.setTextColor(item.sign.equals("+") ? 0xFF2E7D32 : 0xFFC62828);
        return row;
    }
}
