/*
 * Holds the views of the card that shows the balance carried into the period next to its income,
 * expense and balance. Each view is looked up once by id under the item view, so binding code can
 * set it without searching again. For an id the layout lacks, findViewById returns null and the
 * field stays null. Several fields share an id with another field, so two names can point at one
 * view.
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

/** Card with the previous balance carried into the period, its income, expense and balance. */
public final class BalanceRemainingsViewHolder extends BaseViewHolder {
    public CardView cardView;
    public Switch toggleSwitch;
    public LinearLayout layoutEmpty;
    public TextView textTitle;
    public TextView textPeriod;
    public TextView textLabelIncome;
    public TextView textLabelPrevious;
    public TextView textLabelExpense;
    public TextView textLabelBalance;
    /**
     * textLabelA to textLabelD are found by the previous, income, expense and balance label ids,
     * in that order. So A is the same view as textLabelPrevious and D the same as
     * textLabelBalance, and text set through either name shows in one place.
     */
    public TextView textLabelA;
    public TextView textLabelB;
    public TextView textLabelC;
    public TextView textLabelD;
    public TextView textIncome;
    public TextView textPrevious;
    public TextView textExpense;
    public TextView textBalance;
    public TextView textAmount1;
    public TextView textAmount2;
    public TextView textAmount3;
    public TextView textAmount4;
    public TextView textCurrency;

    public BalanceRemainingsViewHolder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.cardView);
        toggleSwitch = itemView.findViewById(R.id.switchTitle);
        layoutEmpty = itemView.findViewById(R.id.layoutEmpty);
        textTitle = itemView.findViewById(R.id.textTitle);
        textPeriod = itemView.findViewById(R.id.textPeriod);
        textLabelIncome = itemView.findViewById(R.id.textLabelIncome);
        textLabelPrevious = itemView.findViewById(R.id.textLabelPrevious);
        textLabelExpense = itemView.findViewById(R.id.textLabelExpense);
        textLabelBalance = itemView.findViewById(R.id.textLabelBalance);
        textLabelA = itemView.findViewById(R.id.textLabelPrevious);
        textLabelB = itemView.findViewById(R.id.textLabelIncome);
        textLabelC = itemView.findViewById(R.id.textLabelExpense);
        textLabelD = itemView.findViewById(R.id.textLabelBalance);
        textIncome = itemView.findViewById(R.id.textIncome);
        textPrevious = itemView.findViewById(R.id.textPrevious);
        textExpense = itemView.findViewById(R.id.textExpense);
        textBalance = itemView.findViewById(R.id.textBalance);
        // textAmount1 to textAmount4 repeat the previous, income, expense and balance amount ids
        // in the same order as the lettered labels, so amount 1 pairs with label A and amount 4
        // with label D.
        textAmount1 = itemView.findViewById(R.id.textPrevious);
        textAmount2 = itemView.findViewById(R.id.textIncome);
        textAmount3 = itemView.findViewById(R.id.textExpense);
        textAmount4 = itemView.findViewById(R.id.textBalance);
        textCurrency = itemView.findViewById(R.id.textCurrency);
    }
}
