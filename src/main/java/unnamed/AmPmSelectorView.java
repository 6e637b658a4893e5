package unnamed;

import android.content.Context;
import android.view.View;

/** The AM/PM selector circles of the time picker; redrawn when the choice changes. */
public class AmPmSelectorView extends View {
    public AmPmSelectorView(Context context) {
        super(context);
    }
}
