/*
 * Fills one row_category view per category row of the cursor. newView inflates the layout, and
 * bindView reads category, account, icon and selected through DatabaseHelper. The icon text is
 * turned into a drawable by the CardViewsState helper. The showAll field, set from outside,
 * decides whether the account line appears.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import mic.app.gastosdiarios.R;

/**
 * Rows of table_categories: icon, name, the account when every account is listed, and the
 * selection mark.
 */
public final class CategoryListAdapter extends CursorAdapter {
    public final DatabaseHelper database;
    public final CardViewsState iconHelper;
    /**
     * Read only in bindView, so a new value shows once the list rebinds its rows.
     */
    public boolean showAll;

    public CategoryListAdapter(Context context, Cursor cursor, DatabaseHelper database, CardViewsState iconHelper) {
        // The true argument turns on CursorAdapter's auto-requery when the cursor's content
        // changes.
        super(context, cursor, true);
        this.database = database;
        this.iconHelper = iconHelper;
    }

    @Override
    public final void bindView(View view, Context context, Cursor cursor) {
        ThemeHelper theme = new ThemeHelper(context, view);
        theme.styleRowLayout();
        TextView textCategory = theme.styleTextPrimary(R.id.textCategory);
        TextView textAccount = theme.styleTextSecondary(R.id.textAccount);
        ImageView imageCategory = view.findViewById(R.id.imageCategory);
        ImageView imageSelected = view.findViewById(R.id.imageSelected);
        textCategory.setText(database.readString(cursor, "category"));
        textAccount.setText(database.readString(cursor, "account"));
        // GONE rather than INVISIBLE, so the hidden account line takes no space in the row.
        textAccount.setVisibility(showAll ? View.VISIBLE : View.GONE);
        imageCategory.setImageResource(iconHelper.getIconResource(database.readString(cursor, "icon")));
        imageSelected.setImageResource(database.readBoolean(cursor, "selected") ? R.drawable.currency_on : R.drawable.currency_off);
    }

    @Override
    public final View newView(Context context, Cursor cursor, ViewGroup group) {
        // Passing the group with attachToRoot false gives the row its layout params while leaving
        // attachment to the list.
        return LayoutInflater.from(group.getContext()).inflate(R.layout.row_category, group, false);
    }
}
