package unnamed;

import com.google.android.material.tabs.TabLayout;

import mic.app.gastosdiarios.activities.ActivityAddRecords;
import mic.app.gastosdiarios.activities.ActivityEditCategories;

/**
 * Tab changes. 0: the add-records pager shows the chosen page, and the tabs' icons are tinted as
 * selected or not. 1: the categories screen lists income (tab 0) or expense (tab 1) categories and
 * remembers the choice.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Object owner;
    public final int kind;

    public TabSelectedListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (kind == 0) {
            ((ActivityAddRecords) owner).applyTabTint(tab, true);
            ((ActivityAddRecords) owner).selectPage(position);
            return;
        }
        ActivityEditCategories activity = (ActivityEditCategories) owner;
        activity.sign = position;
        activity.prefs.edit().putInt("fragment_categories_list", position).apply();
        activity.clearSelection();
        activity.setEditMode(false);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (kind == 0) {
            ((ActivityAddRecords) owner).applyTabTint(tab, false);
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
