package unnamed;

import android.util.Log;

/** Home's add-expense tour: a tap on the floating button goes on to the add-records screen. */
public final class TourCallback extends TourTargetListener {
    public final HomeFragment fragment;
    public final int kind;

    public TourCallback(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void D(TourPresenter tapTarget) {
        tapTarget.dismiss(true);
        Log.i("APP_TOUR", "Continue tour...");
        fragment.prefs.edit().putBoolean("tour_add_expense", true).apply();
        fragment.openAddRecords(1);
    }

    @Override
    public void E() {
        fragment.prefs.edit().putBoolean("tour_add_expense", false).apply();
        fragment.updateNewsVisibility();
    }
}
