/*
 * Handles a pick from a list dialog of ReportsByCategoryFragment. which chooses whether the period
 * or the type selection changes. Either way the label text is set, the index is stored, the dialog
 * is dismissed and the report is refreshed.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterView;

public final class SpinnerItemClickListener2 implements AdapterView.OnItemClickListener {

   /**
    * 0 selects the period list, and any other value selects the type list.
    */
   public final int which;
   public final ReportsByCategoryFragment fragment;
   public final Dialog dialog;

   public SpinnerItemClickListener2(ReportsByCategoryFragment reportsFragment, Dialog dialog, int which) {
      this.which = which;
      this.fragment = reportsFragment;
      this.dialog = dialog;
   }

   @Override
   public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
      int which = this.which;
      Dialog dialog = this.dialog;
      ReportsByCategoryFragment fragment = this.fragment;
      switch(which) {
      case 0:
         // position indexes periodNames and is also stored as periodType, so list order must match
         // what refreshReport expects for each type.
         fragment.periodSpinner.setText((CharSequence)fragment.periodNames.get(position));
         fragment.periodType = position;
         // The dialog closes before the refresh, so the refresh runs after the new periodType is
         // stored.
         dialog.dismiss();
         fragment.refreshReport();
         break;
      default:
         // Same steps for the type list: position indexes typeNames and is stored as categoryType.
         fragment.typeSpinner.setText((CharSequence)fragment.typeNames.get(position));
         fragment.categoryType = position;
         dialog.dismiss();
         fragment.refreshReport();
      }
   }
}
