/*
 * Handles a tap in one of several pick-list dialogs on the frequent-records screen. The kind code
 * selects which fragment field the tapped row sets: repeat count, category, account, period or the
 * "each" index. Every branch reads the element at position, updates the fragment's state and its
 * matching view, then dismisses the dialog. Picking an account also queries the database for that
 * account's categories under the current sign and preselects the first one, so the category shown
 * follows the account.
 */
package unnamed;

import android.app.Dialog;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

public final class CategoryItemClickListener implements AdapterView.OnItemClickListener {
   /**
    * 0 repeat count, 1 category, 2 account, 3 period; 4 and any other value both set the each
    * index in the same way.
    */
   public final int kind;
   public final FrequentRecordsFragment fragment;
   public final ArrayList items;
   public final Dialog dialog;

   public CategoryItemClickListener(FrequentRecordsFragment fragment, ArrayList items, Dialog dialog, int kind){

      this.kind = kind;

      this.fragment = fragment;
      this.items = items;
      this.dialog = dialog;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {

   FrequentRecordsFragment fragment = this.fragment;

      switch (this.kind){

      case 0 :
      {
         ArrayList list = this.items;
         // The repeat count is stored as the raw position, starting at 0, unlike the each index
         // below.
         fragment.repeatCount = position;
         CharSequence res  = (CharSequence) list.get(position);
         fragment.repeatText.setText(res);
         this.dialog.dismiss();

          break;
      }

      case 1 :
      {
         CategoryItem category = (CategoryItem) this.items.get(position);
         String name = category.name;

         fragment.setCategory(category.iconRes, name);
         this.dialog.dismiss();

          break;
      }

      case 2:
      {
         AccountItem item = (AccountItem) this.items.get(position);
         String name2 = fragment.account = item.name;

         fragment.accountText.setText(name2);

         int image = item.iconRes;
         fragment.accountImage.setImageResource(image);

         // Default label, kept only when the account has no categories for the current sign.
         String res2 = fragment.context.getString(R.string.spinner_category);
         DatabaseHelper dbAccess = fragment.database;
         String accountName = fragment.account;
         String typeOfExpense = fragment.sign;
         // The where clause drops the account filter when the name equals the localized "all"
         // string. It doubles single quotes so a name such as O'Neil stays inside the SQL literal.
         ArrayList list2 = new ArrayList<>();

         // Categories of the chosen account (or of all accounts) for the current sign
         Cursor cursor = dbAccess.queryWithOrder("table_categories", "category",
                 StringHelper.concat(!accountName.equals(dbAccess.context.getString(R.string.all)) ? TextHelper.concat("account='", accountName.replace("'", "''"), "' AND") : "",
                 " sign='", typeOfExpense, "'"), "category");

             // Rows arrive ordered by category, and the indexOf check keeps only the first
             // occurrence of each name, so the list has no repeats.
             if(cursor.moveToFirst())
                do{
                  String category = cursor.getString(0);
                  int pos = list2.indexOf(category);
                  if(pos == -1) {
                     list2.add(category);
                  }

                }while(cursor.moveToNext());

          cursor.close();

          // With any category found, the first in order is preselected. Otherwise the fragment's
          // category is reset, and the default label still goes through the icon lookup and
          // setCategory below.
          if(!list2.isEmpty()) res2 = (String) list2.get(0);
         else {
            fragment.resetCategory();
         }

         DatabaseHelper dbAccess2 = fragment.database;
         String type = fragment.sign;
         String account2 = fragment.account;

         int iconRes2 = dbAccess2.getCategoryIconRes(res2, type, account2, false);

         fragment.setCategory(iconRes2, res2);
         this.dialog.dismiss();

         break;
      }

      case 3 :
      {
         fragment.period = position;
         CharSequence period = (CharSequence) this.items.get(position);
         fragment.frequentText.setText(period);
         // A new period also changes the each label, which is rebuilt from the initial date, and
         // the sign buttons are refreshed.
         fragment.updateEachLabel(fragment.initialDate);
         fragment.updateSignButtons();
         this.dialog.dismiss();

         return;
      }

         case 4:
         {
            // The each index starts at 1, so position 0 stores 1.
            fragment.eachIndex = position + 1;
            CharSequence ref = (CharSequence) this.items.get(position);
            fragment.eachText.setText(ref);
            this.dialog.dismiss();
             break;
         }

         default:
         {
            fragment.eachIndex = position + 1;
            CharSequence ref2 = (CharSequence) this.items.get(position);
            fragment.eachText.setText(ref2);
            this.dialog.dismiss();
         }
      }

   }
}
