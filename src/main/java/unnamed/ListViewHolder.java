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

/** Configuration preview of the last-records card. */
public final class ListViewHolder extends BaseViewHolder {
    public CardView cardView;
    public Switch toggleSwitch;
    public TextView textSubTitle;
    public LinearLayout listContainer;
    public LinearLayout layoutEmpty;
    public ArrayList<RelativeLayout> rowLayouts;
    public ArrayList<ImageView> iconViews;
    public ArrayList<TextView> nameViews;
    public ArrayList<TextView> amountViews;

    public ListViewHolder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.cardView);
        toggleSwitch = itemView.findViewById(R.id.switchTitle);
        textSubTitle = itemView.findViewById(R.id.textSubTitle);
        listContainer = itemView.findViewById(R.id.layoutList);
        layoutEmpty = itemView.findViewById(R.id.layoutEmpty);
        rowLayouts = LastRecordsViewHolder.rowViews(itemView, new int[] {R.id.layoutRow01, R.id.layoutRow02, R.id.layoutRow03, R.id.layoutRow04, R.id.layoutRow05, R.id.layoutRow06, R.id.layoutRow07, R.id.layoutRow08, R.id.layoutRow09, R.id.layoutRow10});
        iconViews = LastRecordsViewHolder.rowViews(itemView, new int[] {R.id.imageRow01, R.id.imageRow02, R.id.imageRow03, R.id.imageRow04, R.id.imageRow05, R.id.imageRow06, R.id.imageRow07, R.id.imageRow08, R.id.imageRow09, R.id.imageRow10});
        nameViews = LastRecordsViewHolder.rowViews(itemView, new int[] {R.id.textCategory01, R.id.textCategory02, R.id.textCategory03, R.id.textCategory04, R.id.textCategory05, R.id.textCategory06, R.id.textCategory07, R.id.textCategory08, R.id.textCategory09, R.id.textCategory10});
        amountViews = LastRecordsViewHolder.rowViews(itemView, new int[] {R.id.textAmount01, R.id.textAmount02, R.id.textAmount03, R.id.textAmount04, R.id.textAmount05, R.id.textAmount06, R.id.textAmount07, R.id.textAmount08, R.id.textAmount09, R.id.textAmount10});
    }
}
