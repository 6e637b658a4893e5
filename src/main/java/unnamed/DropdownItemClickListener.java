/*
 * Click handler for a list shown in a dialog on the add-records screen; kind 0 treats the items as
 * accounts and any other kind as categories. Picking an account stores its name on the fragment,
 * updates the account icon and label, and resets the category icon. Picking a category updates its
 * icon, label and text colour. During the guided tour, it also scrolls the save button into view
 * and shows the next tour step on that button. The dialog is dismissed in both cases.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import java.util.ArrayList;

import mic.app.gastosdiarios.R;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
  public final ArrayList items;
  public final Dialog dialog;
  public final AddRecordsFragment owner;
  public final int kind;

  public DropdownItemClickListener(AddRecordsFragment fragment, ArrayList list, Dialog dialog,
      int kind) {
    this.kind = kind;
    this.owner = fragment;
    this.items = list;
    this.dialog = dialog;
  }

  public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    int k = this.kind;
    Dialog stateAccessor = this.dialog;
    ArrayList menuItems2 = this.items;
    AddRecordsFragment fragment = this.owner;
    if (k == 0) {
      // The list must hold AccountItem objects for kind 0 and CategoryItem objects otherwise, or
      // the cast throws ClassCastException.
      AccountItem menuItem = (AccountItem) menuItems2.get(position);
      String accountName = fragment.selectedAccount = menuItem.name;
      int icon = menuItem.iconResId;
      fragment.imageAccount.setImageResource(icon);
      fragment.spinnerAccount.setText(accountName);
      fragment.resetCategoryIcon();
      stateAccessor.dismiss();
    } else {
      CategoryItem menuItem = (CategoryItem) menuItems2.get(position);
      fragment.imageCategory.setImageResource(menuItem.iconResId);
      fragment.spinnerCategory.setText(menuItem.name);
      fragment.spinnerCategory.setTextColor(fragment.viewHelper.getTextColor());
      if (fragment.onTour) {
        TourStepAction action = new TourStepAction(fragment, 0);
        String title = fragment.context.getString(R.string.tutor_add_expenses_title_04);
        String message = fragment.context.getString(R.string.tutor_add_expenses_text_04);
        // The rectangle spans the whole button from its own origin, and true asks for an immediate
        // scroll without animation.
        fragment.saveButton.requestRectangleOnScreen(new Rect(0, 0,
            fragment.saveButton.getWidth(), fragment.saveButton.getHeight()), true);
        ActivityCallbacks2 host = fragment.host;
        Button target = fragment.saveButton;
        TourConfig cfg = new TourConfig(target, title, message);
        cfg.backgroundColor = R.color.tourBackground;
        cfg.circleColor = R.color.tourCircle;
        cfg.titleColor = R.color.tourTextColor;
        cfg.textColor = R.color.tourTextColor;
        cfg.clickable = false;
        cfg.outsideTouchable = true;
        cfg.animated = false;
        TourPresenter.show(host, cfg, action);
      }
      stateAccessor.dismiss();
    }
  }
}
