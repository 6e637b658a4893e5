/*
 * Cursor-backed list adapter that shows one currency per row: its ISO code, its symbol and an icon
 * for whether it is selected, all read through the database helper's column readers. newView
 * inflates a fresh row, and bindView styles it and fills it from the cursor's current position.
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

public final class CurrencyCursorAdapter extends CursorAdapter {
   public final DatabaseHelper helper;

   public CurrencyCursorAdapter(Context context, Cursor cursor, DatabaseHelper helper) {
      // Passing true turns on CursorAdapter's automatic requery when the cursor's content changes.
      super(context, cursor, true);
      this.helper = helper;
   }

   @Override
   public final void bindView(View view, Context context, Cursor cursor) {
      // Styling is reapplied on every bind, because recycled rows come back through this method.
      ThemeHelper theme = new ThemeHelper(context, view);
      theme.styleRowLayout();
      TextView textIsoCode = theme.styleTextPrimary(R.id.textIsoCode);
      TextView textSymbol = theme.styleTextPrimary(R.id.textSymbol);
      ImageView imageSelected = (ImageView)view.findViewById(R.id.imageSelected);
      DatabaseHelper database = this.helper;
      String isoCode = database.readString(cursor, "iso_code");
      String symbol = database.readString(cursor, "symbol");
      boolean selected = database.readBoolean(cursor, "selected");
      textIsoCode.setText(isoCode);
      textSymbol.setText(symbol);
      int icon;
      if (selected) {
         icon = R.drawable.currency_on;
      } else {
         icon = R.drawable.currency_off;
      }

      imageSelected.setImageResource(icon);
   }

   @Override
   public final View newView(Context context, Cursor cursor, ViewGroup group) {
      // The row is inflated without a parent, so the layout parameters on its XML root are not
      // applied.
      return LayoutInflater.from(group.getContext()).inflate(R.layout.row_currency, (ViewGroup)null);
   }
}
