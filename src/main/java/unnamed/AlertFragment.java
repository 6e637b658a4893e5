package unnamed;

import android.content.Context;

/**
 * The dialog builder of the add-record, attachment and card screens (see DialogHelper). Its name
 * is also that of the serialization runtime's decoder, which this program never builds: a dialog
 * has no values to decode.
 */
public final class AlertFragment extends DialogHelper {

    public AlertFragment(Context context) {
        super(context);
    }

    public long decodeLong() {
        throw new UnsupportedOperationException("A dialog builder has no values to decode");
    }
}
