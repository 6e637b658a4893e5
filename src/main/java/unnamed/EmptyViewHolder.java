/*
 * A card holder that binds no data and only keeps its root view.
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

/** Placeholder card for a hidden or unknown card type. */
public final class EmptyViewHolder extends BaseViewHolder {
    public View itemLayout;

    public EmptyViewHolder(View itemView) {
        super(itemView);
        // itemLayout is the same view that was handed to BaseViewHolder.
        itemLayout = itemView;
    }
}
