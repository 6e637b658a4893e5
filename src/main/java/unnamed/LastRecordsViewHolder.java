/*
 * View holder of the last-records card: after passing the item view to BaseViewHolder, the
 * constructor looks up the card, title, overlay, list and empty layouts. It then fills five
 * parallel lists of ten row views, where index i in every list belongs to row i + 1.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

/** Card with the last ten records, one row each. */
public final class LastRecordsViewHolder extends BaseViewHolder {
    public CardView cardView;
    public TextView textTitle;
    public TextView textOverlay;
    public LinearLayout layoutList;
    public LinearLayout layoutEmpty;
    public ArrayList<RelativeLayout> rows;
    public ArrayList<ImageView> images;
    public ArrayList<TextView> textCategories;
    public ArrayList<TextView> textAmounts;
    public ArrayList<TextView> textDetails;

    public LastRecordsViewHolder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.cardView);
        textTitle = itemView.findViewById(R.id.textTitle);
        textOverlay = itemView.findViewById(R.id.textOverlay);
        layoutList = itemView.findViewById(R.id.layoutList);
        layoutEmpty = itemView.findViewById(R.id.layoutEmpty);
        // Every id array runs from 01 to 10 in the same order, and that shared order is what keeps
        // the five lists aligned by row.
        rows = rowViews(itemView, new int[] {R.id.layoutRow01, R.id.layoutRow02, R.id.layoutRow03, R.id.layoutRow04, R.id.layoutRow05, R.id.layoutRow06, R.id.layoutRow07, R.id.layoutRow08, R.id.layoutRow09, R.id.layoutRow10});
        images = rowViews(itemView, new int[] {R.id.imageRow01, R.id.imageRow02, R.id.imageRow03, R.id.imageRow04, R.id.imageRow05, R.id.imageRow06, R.id.imageRow07, R.id.imageRow08, R.id.imageRow09, R.id.imageRow10});
        textCategories = rowViews(itemView, new int[] {R.id.textCategory01, R.id.textCategory02, R.id.textCategory03, R.id.textCategory04, R.id.textCategory05, R.id.textCategory06, R.id.textCategory07, R.id.textCategory08, R.id.textCategory09, R.id.textCategory10});
        textAmounts = rowViews(itemView, new int[] {R.id.textAmount01, R.id.textAmount02, R.id.textAmount03, R.id.textAmount04, R.id.textAmount05, R.id.textAmount06, R.id.textAmount07, R.id.textAmount08, R.id.textAmount09, R.id.textAmount10});
        textDetails = rowViews(itemView, new int[] {R.id.textDetail01, R.id.textDetail02, R.id.textDetail03, R.id.textDetail04, R.id.textDetail05, R.id.textDetail06, R.id.textDetail07, R.id.textDetail08, R.id.textDetail09, R.id.textDetail10});
    }

    /**
     * Builds the list in the order of the ids, with one entry per id.
     */
    static <T extends View> ArrayList<T> rowViews(View itemView, int[] ids) {
        ArrayList<T> views = new ArrayList<>();
        for (int id : ids) {
            // An id that is missing from the item view adds null, so the list still keeps one
            // entry per id and its row order.
            views.add(itemView.findViewById(id));
        }
        return views;
    }
}
