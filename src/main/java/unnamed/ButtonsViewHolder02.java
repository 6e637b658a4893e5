/*
 * Holds the views of one card in a list for adding an income, an expense or a transfer. The fields
 * are typed as plain View, so any view kind fits, and they stay null until assigned.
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

/** Card with add-income, add-expense and transfer texts. */
public final class ButtonsViewHolder02 extends BaseViewHolder {
    public View textAddIncome;
    public View textAddExpense;
    public View textTransfer;

    public ButtonsViewHolder02(View itemView) {
        super(itemView);
    }
}
