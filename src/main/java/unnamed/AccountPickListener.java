/*
 * Handles a tap in a pick-list dialog on the budgets screen. The kind code chosen at construction
 * decides whether the tapped row is read as a category, an account or a month, and the fragment's
 * matching fields and views are updated before the dialog closes. Each branch casts the element at
 * position directly, so the items list must hold CategoryItem, AccountItem or String entries to
 * match the kind.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

public final class AccountPickListener implements AdapterView.OnItemClickListener {

   /**
    * 0 picks a category, 1 picks an account, and any other value picks a month.
    */
   public final int kind;

   public final BudgetsFragment fragment;
   public final ArrayList items;
   public final Dialog dialog;

   public AccountPickListener(BudgetsFragment fragment, ArrayList items, Dialog dialog, int kind){

      this.kind = kind;

      this.fragment = fragment;
      this.items = items;
      this.dialog = dialog;

   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {

   BudgetsFragment fragment = this.fragment;
      switch (this.kind) {
         case 0:
         {
            CategoryItem category = (CategoryItem) this.items.get(position);

            fragment.categorySpinner.setText(category.name);
            fragment.categoryImage.setImageResource(category.iconRes);

            this.dialog.dismiss();

            break;
         }

         case 1:
         {
            AccountItem item = (AccountItem) this.items.get(position);

            String name = fragment.accountName = item.name;

            fragment.accountSpinner.setText(name);

            int resId = item.iconRes;

            fragment.accountImage.setImageResource(resId);
            // Picking an account resets the category label and icon to their defaults, since a
            // category chosen earlier may not belong to the new account.
            fragment.categorySpinner.setText(R.string.spinner_category);
            fragment.categoryImage.setImageResource(R.drawable.category_01);

            this.dialog.dismiss();

             break;
         }

   default:
   {
      // Positions start at 0 while months start at 1, so the first row (position 0) sets month 1.
      fragment.month = position + 1;

      fragment.monthLabel = (String) this.items.get(position);
      String label = fragment.monthLabel + ", " + fragment.budgetYear;

      fragment.monthText.setText(label);

      // Reloads the budgets for the newly chosen month once the label is updated.
      fragment.loadBudgets();

      this.dialog.dismiss();
   }

   }

}
}
