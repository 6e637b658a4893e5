/*
 * Holds the card, title, overlay text and chart frame of a dashboard card, each looked up once by
 * id in the item view so binding need not search again. A field is null if the layout has no view
 * with that id.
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

/** Card with the flow chart of the last days. */
public final class RecentDaysViewHolder extends BaseViewHolder {
    public CardView cardView;
    public TextView textTitle;
    public TextView textOverlay;
    public FrameLayout layoutChart;

    public RecentDaysViewHolder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.cardView);
        textTitle = itemView.findViewById(R.id.textTitle);
        textOverlay = itemView.findViewById(R.id.textOverlay);
        layoutChart = itemView.findViewById(R.id.layoutChart);
    }
}
