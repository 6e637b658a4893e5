/*
 * Holds the views of the period balance card, each looked up once by id under the item view so
 * binding can fill them directly; a missing id leaves its field null. Some fields are second names
 * for a view already held by another field.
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

/** Card with the period's income, expense and balance. */
public final class BalanceViewHolder extends BaseViewHolder {
    public CardView cardView;
    public Switch toggleSwitch;
    public LinearLayout layoutEmpty;
    public TextView textTitle;
    public TextView textPeriod;
    public TextView textLabelIncome;
    public TextView textLabelExpense;
    public TextView textLabelBalance;
    public TextView textLabelA;
    public TextView textLabelB;
    public TextView textLabelC;
    public TextView textIncome;
    public TextView textExpense;
    public TextView textBalance;
    public TextView textSaving;
    public TextView textCurrency;

    public BalanceViewHolder(View itemView) {
        super(itemView);
        cardView = itemView.findViewById(R.id.cardView);
        toggleSwitch = itemView.findViewById(R.id.switchTitle);
        layoutEmpty = itemView.findViewById(R.id.layoutEmpty);
        textTitle = itemView.findViewById(R.id.textTitle);
        textPeriod = itemView.findViewById(R.id.textPeriod);
        textLabelIncome = itemView.findViewById(R.id.textLabelIncome);
        textLabelExpense = itemView.findViewById(R.id.textLabelExpense);
        textLabelBalance = itemView.findViewById(R.id.textLabelBalance);
        // textLabelA to textLabelC take the income, expense and balance label ids in that order,
        // so each is the same view as the named label field above it.
        textLabelA = itemView.findViewById(R.id.textLabelIncome);
        textLabelB = itemView.findViewById(R.id.textLabelExpense);
        textLabelC = itemView.findViewById(R.id.textLabelBalance);
        textIncome = itemView.findViewById(R.id.textIncome);
        textExpense = itemView.findViewById(R.id.textExpense);
        textBalance = itemView.findViewById(R.id.textBalance);
        // textSaving uses the balance id, so it and textBalance are one view: whichever is set
        // last decides the text shown.
        textSaving = itemView.findViewById(R.id.textBalance);
        textCurrency = itemView.findViewById(R.id.textCurrency);
    }
}
