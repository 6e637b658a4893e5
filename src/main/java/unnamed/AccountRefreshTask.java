/*
 * Recalculates account balances and per-currency totals for an accounts screen, then refreshes its
 * views, with the work chosen by kind. The default kind reads every row of table_accounts and
 * derives income, expense and balance for each row. It writes those values back and gathers
 * included balances per currency into the fragment's pendingItemsList, then posts a kind 1 task to
 * the main looper. Kind 1 fills up to four total text views from that list, reloads the accounts
 * cursor into the adapter and clears isUpdating. Kind 0 saves the account, and only while the edit
 * dialog is open.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

public final class AccountRefreshTask implements Runnable {
   /**
    * Selects the branch of run: 0 saves from the edit dialog, 1 refreshes the views, and any other
    * value recomputes balances.
    */
   public final int kind;
   public final AccountsFragment fragment;

   public AccountRefreshTask(AccountsFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      AccountsFragment fragment = this.fragment;
      switch (this.kind) {
         case 0:
            // If the edit dialog has already closed, this kind does nothing.
            if (fragment.editDialog.isShowing()) {
               fragment.saveAccount();
            }
            return;
         case 1:
            // The view refresh is skipped unless all five fragment checks pass, but isUpdating is
            // still cleared below in either case.
            if (!fragment.l && fragment.k() != null && !fragment.z && fragment.w() && fragment.F != null) {
               fragment.progressLayout.setVisibility(View.GONE);
               fragment.accountsList.setVisibility(View.VISIBLE);
               ArrayList items = fragment.pendingItemsList;
               int size = items.size();
               // Each entry is one currency total; with no entries, both total lines are hidden
               // but keep their layout space.
               if (size == 0) {
                  fragment.totalLine1Layout.setVisibility(View.INVISIBLE);
                  fragment.totalLine2Layout.setVisibility(View.INVISIBLE);
                  Log.i("ACCOUNT_TAG", "No currencies...");
               } else {
                  TextView view = fragment.textTotal1;
                  if (size == 1) {
                     view.setText(fragment.formatAmount(0, items));
                     fragment.totalLine2Layout.setVisibility(View.GONE);
                     fragment.textTotal2.setVisibility(View.INVISIBLE);
                     Log.i("ACCOUNT_TAG", "One currency...");
                  } else if (size == 2) {
                     view.setText(fragment.formatAmount(0, items));
                     fragment.textTotal2.setText(fragment.formatAmount(1, items));
                     fragment.totalLine2Layout.setVisibility(View.GONE);
                     fragment.textTotal2.setVisibility(View.VISIBLE);
                     Log.i("ACCOUNT_TAG", "Two currencies...");
                  } else if (size == 3) {
                     view.setText(fragment.formatAmount(0, items));
                     fragment.textTotal2.setText(fragment.formatAmount(1, items));
                     fragment.textTotal3.setText(fragment.formatAmount(2, items));
                     fragment.totalLine2Layout.setVisibility(View.VISIBLE);
                     fragment.textTotal1.setVisibility(View.VISIBLE);
                     fragment.textTotal2.setVisibility(View.VISIBLE);
                     fragment.textTotal3.setVisibility(View.VISIBLE);
                     fragment.textTotal4.setVisibility(View.INVISIBLE);
                     Log.i("ACCOUNT_TAG", "Three currencies...");
                  } else {
                     view.setText(fragment.formatAmount(0, items));
                     fragment.textTotal2.setText(fragment.formatAmount(1, items));
                     fragment.textTotal3.setText(fragment.formatAmount(2, items));
                     fragment.textTotal4.setText(fragment.formatAmount(3, items));
                     fragment.totalLine2Layout.setVisibility(View.VISIBLE);
                     fragment.textTotal1.setVisibility(View.VISIBLE);
                     fragment.textTotal2.setVisibility(View.VISIBLE);
                     fragment.textTotal3.setVisibility(View.VISIBLE);
                     fragment.textTotal4.setVisibility(View.VISIBLE);
                     Log.i("ACCOUNT_TAG", "Four currencies or more...");
                  }
               }

               // Reloads the rows in the same order as the recompute pass and hands the new cursor
               // to both the accountsCursor field and the adapter.
               Cursor cursor = fragment.accountsCursor = fragment.database.queryTable("table_accounts", "*", "include_total DESC, account");
               fragment.accountsAdapter.changeCursor(cursor);
            }

            fragment.isUpdating = false;
            return;
         default: {
            // The list is rebuilt on each pass. The default currency is placed at index 0 with
            // amount 0, so included accounts in that currency add into it.
            ArrayList items = fragment.pendingItemsList;
            items.clear();
            String label = fragment.database.getCurrencySymbol(fragment.defaultIsoCode);
            items.add(new AccountItem(0.0, fragment.defaultIsoCode, label));
            Cursor cursor = fragment.database.queryTable("table_accounts", "*", "include_total DESC, account");
            if (cursor.moveToFirst()) {
               do {
                  String account = fragment.database.readString(cursor, "account");
                  String sign = fragment.database.readString(cursor, "sign");
                  String isoCode = fragment.database.readString(cursor, "iso_code");
                  double initialBalance = fragment.database.readDouble(cursor, "initial_balance");
                  // spareAmount1 and spareAmount2 hold this account's summed "+" and "-"
                  // movements; they are shared fragment fields overwritten for every row.
                  fragment.spareAmount1 = fragment.sumMovementAmount(account, "+", "");
                  double expense = fragment.spareAmount2 = fragment.sumMovementAmount(account, "-", "");
                  fragment.spareAmount3 = fragment.spareAmount1 - expense;
                  // A "-" sign makes the stored initial balance count as negative.
                  if (sign.equals("-")) {
                     initialBalance *= -1.0D;
                  }

                  // Example: initial_balance 100 with sign "-", income 50 and expense 20 gives
                  // -100 + 50 - 20 = -70.
                  fragment.spareAmount3 = initialBalance + fragment.spareAmount1 - fragment.spareAmount2;
                  // An empty iso_code is replaced in the database by the default code, and the row
                  // is then totalled under that currency.
                  if (isoCode.isEmpty()) {
                     ContentValues isoValues = new ContentValues();
                     isoValues.put("iso_code", fragment.defaultIsoCode);
                     fragment.database.getWritableDatabase().update("table_accounts", isoValues, "account=?", new String[]{account});
                     Log.i("ACCOUNT_TAG", "Updating account with empty iso code: ".concat(account));
                     isoCode = fragment.defaultIsoCode;
                  }

                  if (fragment.database.readBoolean(cursor, "include_total")) {
                     // index of the total already kept for this currency, or -1
                     int index = 0;
                     while (true) {
                        if (index >= items.size()) {
                           index = -1;
                           break;
                        }
                        if (((AccountItem) items.get(index)).isoCode.equals(isoCode)) {
                           break;
                        }
                        index++;
                     }

                     // Example with default EUR: included accounts at EUR 30, USD 10 and EUR -5
                     // leave the list as EUR 25, then USD 10.
                     if (index == -1) {
                        // A new currency takes its label from this account's symbol, not from the
                        // lookup used for the default entry.
                        String accountLabel = fragment.database.getAccountCurrencySymbol(account);
                        items.add(new AccountItem(fragment.spareAmount3, isoCode, accountLabel));
                     } else {
                        AccountItem item = (AccountItem) items.get(index);
                        item.amount += fragment.spareAmount3;
                        items.set(index, item);
                     }
                  }

                  SQLiteOpenHelper database = fragment.database;
                  double income = fragment.spareAmount1;
                  double totalExpense = fragment.spareAmount2;
                  double balance = fragment.spareAmount3;
                  // Every row, included in the total or not, gets its computed income, expense and
                  // balance written back, matched by account name.
                  ContentValues values = new ContentValues();
                  values.put("account", account);
                  values.put("income", Double.valueOf(income));
                  values.put("expense", Double.valueOf(totalExpense));
                  values.put("balance", Double.valueOf(balance));
                  database.getWritableDatabase().update("table_accounts", values, "account=?", new String[]{account});
               } while (cursor.moveToNext());
            }

            // The cursor is closed before posting. Kind 1 then runs on the main thread, where
            // views may be touched, and reads the list built here.
            cursor.close();
            new Handler(Looper.getMainLooper()).post(new AccountRefreshTask(fragment, 1));
            return;
         }
      }
   }
}
