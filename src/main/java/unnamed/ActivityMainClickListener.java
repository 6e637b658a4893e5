package unnamed;

import android.content.Intent;
import android.view.View;

import mic.app.gastosdiarios.R;
import mic.app.gastosdiarios.activities.ActivityLicensePurchase;
import mic.app.gastosdiarios.activities.ActivityMain;

/**
 * Clicks on the main screen's own views: 0 the drawer icon and 1 the drawer header go Home,
 * 2 "get PRO" opens the licence purchase, 3 "I get it" dismisses the hint button.
 */
public final class ActivityMainClickListener implements View.OnClickListener {
    public final ActivityMain activity;
    public final int kind;

    public ActivityMainClickListener(ActivityMain activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
            case 1:
                if (activity.drawerLayout != null && !activity.lockDrawer) {
                    activity.drawerLayout.closeDrawers();
                }
                activity.selectDrawerItem(1);
                break;
            case 2:
                activity.startActivity(new Intent(activity, ActivityLicensePurchase.class).putExtra("license_source", "drawer"));
                activity.overridePendingTransition(R.anim.bottom_in, R.anim.fade_out);
                break;
            default:
                v.setVisibility(View.GONE);
                break;
        }
    }
}
