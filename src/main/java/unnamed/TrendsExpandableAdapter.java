/*
 * Two-level list adapter for trends. Each group is a header string from groups, and its children
 * are the CategoryValue entries stored in childrenByGroup under that string. Child rows show the
 * category icon, name and formatted amount, with an indicator chosen by the trend sign; header
 * rows show the group name in bold. A view is inflated only when none is recycled, and every bind
 * restyles it through ThemeHelper. Ids are positions and are declared unstable, and no child row
 * is selectable.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import mic.app.gastosdiarios.R;

public final class TrendsExpandableAdapter extends BaseExpandableListAdapter {
   public final Context context;
   /**
    * Maps each group header to its list of children. Every entry in groups needs a non-null list
    * here, or the child lookups throw NullPointerException.
    */
   public final HashMap childrenByGroup;
   public final CurrencyFormatter formatter;
   public final List groups;

   public TrendsExpandableAdapter(Context context, CurrencyFormatter formatter, ArrayList groups, HashMap childrenByGroup) {
      this.context = context;
      this.formatter = formatter;
      this.groups = groups;
      this.childrenByGroup = childrenByGroup;
   }

   @Override
   public final Object getChild(int groupPosition, int childPosition) {
      // Children are found by the group's value, not its position, so two groups with equal
      // headers share one child list.
      List children = (List)this.childrenByGroup.get(this.groups.get(groupPosition));
      Objects.requireNonNull(children);
      return children.get(childPosition);
   }

   @Override
   public final long getChildId(int groupPosition, int childPosition) {
      // The position serves as the id and changes when items move; hasStableIds reports false.
      return (long)childPosition;
   }

   @Override
   public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
      Context context = this.context;
      if(view == null) {
         // A new row is inflated, without a parent, only when the list has no view to recycle.
         LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
         Objects.requireNonNull(inflater);
         view = inflater.inflate(R.layout.row_trends_child, (ViewGroup)null);
      }

      // Styling runs on every bind, recycled views included.
      ThemeHelper theme = new ThemeHelper(context, view);
      theme.styleRowLayout();
      ImageView imageCategory = (ImageView)view.findViewById(R.id.imageCategory);
      TextView textCategory = theme.styleTextPrimary(R.id.textCategory);
      TextView textAmount = theme.styleTextPrimary(R.id.textAmount);
      CategoryValue child = (CategoryValue)this.getChild(groupPosition, childPosition);
      String name = child.name;
      String trend = child.trend;
      imageCategory.setImageResource(child.icon);
      textCategory.setText(name);
      textAmount.setText(this.formatter.formatCurrency(child.amount));
      // The trend string picks the icon drawn to the right of the amount: "+" gives the income
      // icon, "-" the expense icon and anything else the balance icon. A null trend throws here.
      if(trend.equals("+")) {
         textAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amount_income_dark, 0);
      } else if(trend.equals("-")) {
         textAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amount_expense_dark, 0);
      } else {
         textAmount.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.amount_balance, 0);
      }

      return view;
   }

   @Override
   public final int getChildrenCount(int groupPosition) {
      // Throws NullPointerException instead of reporting zero children when the group has no entry
      // in childrenByGroup.
      List children = (List)this.childrenByGroup.get(this.groups.get(groupPosition));
      Objects.requireNonNull(children);
      return children.size();
   }

   @Override
   public final Object getGroup(int groupPosition) {
      return this.groups.get(groupPosition);
   }

   @Override
   public final int getGroupCount() {
      return this.groups.size();
   }

   @Override
   public final long getGroupId(int groupPosition) {
      return (long)groupPosition;
   }

   @Override
   public final View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
      Context context = this.context;
      if(view == null) {
         LayoutInflater inflater = (LayoutInflater)context.getSystemService("layout_inflater");
         Objects.requireNonNull(inflater);
         view = inflater.inflate(R.layout.row_trends_header, (ViewGroup)null);
      }

      ThemeHelper theme = new ThemeHelper(context, view);
      theme.styleRowLayout();
      TextView textHeader = theme.styleTextPrimary(R.id.textHeader);
      // Groups are cast to String here, so groups must hold strings.
      String header = (String)this.groups.get(groupPosition);
      // Style 1 is Typeface.BOLD, and a null typeface selects the default typeface in that style.
      textHeader.setTypeface(null, 1);
      textHeader.setText(header);
      return view;
   }

   @Override
   public final boolean hasStableIds() {
      return false;
   }

   @Override
   public final boolean isChildSelectable(int groupPosition, int childPosition) {
      // Returning false makes every child row unselectable.
      return false;
   }
}
