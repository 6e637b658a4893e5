/*
 * Reacts to a view pager's page selection in one of two ways picked by kind: kind 0 selects the
 * matching tab on the add-records screen and stores the position under pager_index, and any other
 * kind swaps the welcome screen's dots image.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityAddRecords;
import mic.app.gastosdiarios.activities.ActivityWelcome;

/** Kind 0: the add-records page follows into its tab and is remembered; kind 1: the welcome dots follow the page. */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final Object activity;
    public final int kind;

    public PageChangeCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 0) {
            // The activity must match the kind, or this cast throws ClassCastException.
            ActivityAddRecords records = (ActivityAddRecords) activity;
            records.tabLayout.selectTab(records.tabLayout.getTabAt(position));
            records.preferences.edit().putInt("pager_index", position).apply();
        } else {
            ActivityWelcome welcome = (ActivityWelcome) activity;
            // Only position 0 shows the first dots image; every other position shows the second.
            welcome.imagePoints.setImageResource(position == 0 ? R.drawable.intro_points_1 : R.drawable.intro_points_2);
        }
    }
}
