/*
 * Looks up the recent-days flow card's views once, when the holder is created, so binding code can
 * reuse these fields without repeated findViewById calls.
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

/** Configuration preview of the recent-days flow card. */
public final class FlowRecentDaysViewHolder extends BaseViewHolder {
    public CardView cardView;
    public Switch toggleSwitch;
    public TextView textSubTitle;
    public TextView textMessage;
    public FrameLayout chartLayout;

    public FlowRecentDaysViewHolder(View itemView) {
        super(itemView);
        // Each lookup returns null if the inflated layout lacks that id, and that field then stays
        // null for any code that binds the card.
        cardView = itemView.findViewById(R.id.cardView);
        toggleSwitch = itemView.findViewById(R.id.switchTitle);
        textSubTitle = itemView.findViewById(R.id.textSubTitle);
        textMessage = itemView.findViewById(R.id.textMessage);
        chartLayout = itemView.findViewById(R.id.layoutChart);
    }
}
