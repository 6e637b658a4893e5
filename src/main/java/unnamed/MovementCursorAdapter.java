/*
 * Adapts a cursor of movements for a detail dialog, passing every argument unchanged to
 * PopupAnchor and adding no behavior of its own.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

/** The movements list of a detail dialog. */
public final class MovementCursorAdapter extends PopupAnchor {
    public MovementCursorAdapter(Context context, Cursor cursor, DatabaseHelper database, ExpenseUtils utils, CurrencyFormatter formatter, int kind, boolean showDate) {
        super(context, cursor, database, utils, formatter, kind, showDate);
    }
}
