/*
 * Holds the views of the icon buttons card row in the configuration screen: the card and its
 * on/off switch, as public fields.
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

/** Configuration preview of the icon buttons card, with its on/off switch. */
public final class ConfigButtons03ViewHolder extends BaseViewHolder {
    public CardView cardView;
    public Switch toggleSwitch;

    /**
     * Only hands the row view to BaseViewHolder; both fields start null and are left for callers
     * to assign.
     */
    public ConfigButtons03ViewHolder(View itemView) {
        super(itemView);
    }
}
