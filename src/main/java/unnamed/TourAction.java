/*
 * App-tour target listener whose kind picks the action taken. On a tap, kind 0 dismisses the
 * target and opens the main activity's drawer. Any other kind dismisses it, sets the
 * tour_add_expense preference and calls openAddRecords(1). E() acts only for kind 1, clearing that
 * preference and refreshing news visibility.
 */
package unnamed;

import android.util.Log;

import mic.app.gastosdiarios.activities.ActivityMain;

public final class TourAction
extends TourTargetListener {
    public final int kind;
    public final Object target;

    /**
     * The target must be an ActivityMain for kind 0 and a HomeFragment otherwise, because D casts
     * it according to kind.
     */
    public TourAction(Object target, int n) {
        this.kind = n;
        this.target = target;
    }

    @Override
    public final void D(TourPresenter tapTarget) {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 0: {
                tapTarget.dismiss(true);
                ((ActivityMain) object).drawerLayout.openDrawer(8388611);
                break;
            }
            default: {
                tapTarget.dismiss(true);
                Log.i("APP_TOUR", "Continue tour...");
                HomeFragment homeFragment = (HomeFragment) object;
                homeFragment.prefs.edit().putBoolean("tour_add_expense", true).apply();
                homeFragment.openAddRecords(1);
            }
        }
    }

    @Override
    public void E() {
        if (this.kind != 1) return;
        Log.i("APP_TOUR", "Finish tour!");
        HomeFragment homeFragment = (HomeFragment) this.target;
        homeFragment.prefs.edit().putBoolean("tour_add_expense", false).apply();
        homeFragment.updateNewsVisibility();
    }
}
