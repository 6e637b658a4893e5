package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CursorAdapter;
import android.widget.ListView;
import android.widget.TextView;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityEditRecords;

/**
 * The options of one movement row of a list: edit, delete, copy or see its attachments
 * (PopupItemClickListener kind 8). It keeps what deleting and refreshing the list need.
 */
public final class AttachmentHolder {
    public final Context context;
    public final Activity activity;
    public final CursorAdapter adapter;
    public final DatabaseHelper database;
    public final DatabaseHelper databaseHelper;
    public final ExpenseUtils utils;
    public final DialogHelper dialogHelper;
    public final SharedPreferences preferences;
    public final CurrencyFormatter currencyFormatter;
    public Cursor cursor;
    public String sign = "*";
    public long recordId;
    public View itemView;
    public View anchorView;
    public TextView anchorText;
    public TextView textTotal;

    public AttachmentHolder(Context context, CursorAdapter adapter) {
        this.context = context;
        this.activity = (Activity) context;
        this.adapter = adapter;
        this.database = new DatabaseHelper(context);
        this.databaseHelper = database;
        this.utils = new ExpenseUtils(context, 24);
        this.dialogHelper = new DialogHelper(context);
        this.preferences = utils.getStorePreferences();
        this.currencyFormatter = new CurrencyFormatter(context);
        this.cursor = adapter.getCursor();
    }

    public void bind(String sign, long id) {
        this.sign = sign;
        this.recordId = id;
    }

    public void setOptionString(String sign, long id) {
        bind(sign, id);
    }

    /** Lists the row's options; the row must be the adapter's current cursor position. */
    public void show(View row) {
        itemView = row;
        if (textTotal == null) {
            textTotal = anchorText;
        }
        cursor = adapter.getCursor();
        Dialog dialog = dialogHelper.buildDialog(R.layout.dialog_listview, true);
        ListView list = dialog.findViewById(R.id.listView);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                context.getResources().getStringArray(R.array.movement_options)));
        list.setOnItemClickListener(new PopupItemClickListener(8, this, dialog));
    }

    /** Opens the movement to edit it, or as a copy to save a new one. */
    public void select(boolean copy) {
        activity.startActivity(new Intent(activity, ActivityEditRecords.class).putExtra("id", recordId).putExtra("copy_record", copy));
        activity.overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /** Sum of the movements of one sign in the selected accounts, within where. */
    public double sumAmounts(String movementSign, String where) {
        String condition = "sign=" + DatabaseUtils.sqlEscapeString(movementSign) + " AND " + database.accountsWhereClause()
                + (where.isEmpty() ? "" : " AND " + where);
        Cursor sum = database.getReadableDatabase().rawQuery("SELECT SUM(amount) FROM table_movements WHERE " + condition, null);
        double total = sum.moveToFirst() ? sum.getDouble(0) : 0d;
        sum.close();
        return total;
    }
}
