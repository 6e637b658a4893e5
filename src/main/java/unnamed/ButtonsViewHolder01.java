/*
 * Holds the views of one card in a list: a container layout and the buttons for adding an income
 * or an expense. The constructor only passes the item view to BaseViewHolder, so all three fields
 * stay null until assigned.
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

/** Card with the add-income and add-expense buttons. */
public final class ButtonsViewHolder01 extends BaseViewHolder {
    public LinearLayout layoutMain;
    public Button buttonAddIncome;
    public Button buttonAddExpense;

    public ButtonsViewHolder01(View itemView) {
        super(itemView);
    }
}
