package unnamed;

import android.content.Context;

/**
 * The dialog builder of the add-record, attachment and card screens (see DialogHelper).
 */
public final class AlertFragment extends DialogHelper {

    public AlertFragment(Context context) {
        super(context);
    }
}
