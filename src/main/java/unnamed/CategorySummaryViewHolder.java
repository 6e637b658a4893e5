/*
 * Looks up every view of the expenses-by-category card once, when the holder is created, so
 * binding code can fill them without searching the view tree again. The ten ranked rows are kept
 * as four parallel lists built by LastRecordsViewHolder.rowViews from id arrays ordered 01 to 10.
 * The same index in rows, textOrders, textCategories and textAmounts therefore belongs to the same
 * rank.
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

/** Card with the period's expenses by category: a pie chart and ten ranked rows. */
public final class CategorySummaryViewHolder extends BaseViewHolder {
    public CardView cardView;
    public TextView textTitle;
    public TextView textPeriod;
    public TextView textOverlay;
    public LinearLayout layoutEmpty;
    public LinearLayout layoutContent;
    public FrameLayout layoutChart;
    public ArrayList<RelativeLayout> rows;
    public ArrayList<TextView> textOrders;
    public ArrayList<TextView> textCategories;
    public ArrayList<TextView> textAmounts;

    public CategorySummaryViewHolder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.cardView);
        textTitle = itemView.findViewById(R.id.textTitle);
        textPeriod = itemView.findViewById(R.id.textPeriod);
        textOverlay = itemView.findViewById(R.id.textOverlay);
        layoutEmpty = itemView.findViewById(R.id.layoutEmpty);
        layoutContent = itemView.findViewById(R.id.layoutContent);
        layoutChart = itemView.findViewById(R.id.layoutChart);
        // The id order fixes each position: index 0 is layoutRow01 and index 9 is layoutRow10. The
        // three lists below use the same order, so filling rank i means using index i in each
        // list.
        rows = LastRecordsViewHolder.rowViews(itemView, new int[] {R.id.layoutRow01, R.id.layoutRow02, R.id.layoutRow03, R.id.layoutRow04, R.id.layoutRow05, R.id.layoutRow06, R.id.layoutRow07, R.id.layoutRow08, R.id.layoutRow09, R.id.layoutRow10});
        textOrders = LastRecordsViewHolder.rowViews(itemView, new int[] {R.id.textOrder01, R.id.textOrder02, R.id.textOrder03, R.id.textOrder04, R.id.textOrder05, R.id.textOrder06, R.id.textOrder07, R.id.textOrder08, R.id.textOrder09, R.id.textOrder10});
        textCategories = LastRecordsViewHolder.rowViews(itemView, new int[] {R.id.textCategory01, R.id.textCategory02, R.id.textCategory03, R.id.textCategory04, R.id.textCategory05, R.id.textCategory06, R.id.textCategory07, R.id.textCategory08, R.id.textCategory09, R.id.textCategory10});
        textAmounts = LastRecordsViewHolder.rowViews(itemView, new int[] {R.id.textAmount01, R.id.textAmount02, R.id.textAmount03, R.id.textAmount04, R.id.textAmount05, R.id.textAmount06, R.id.textAmount07, R.id.textAmount08, R.id.textAmount09, R.id.textAmount10});
    }
}
