package unnamed;

import android.util.Log;

/**
 * Told when an ad finished loading. Kind 5 keeps a loaded banner in the report's ad slot at index,
 * where the report's rows pick it up; subclasses handle the rewarded offer's ad.
 */
public class AdLoadCallback {
    public final ReportsByDateFragment fragment;
    public final int index;
    public final int kind;

    protected AdLoadCallback() {
        this(null, -1, 0);
    }

    public AdLoadCallback(ReportsByDateFragment fragment, int index, int kind) {
        this.fragment = fragment;
        this.index = index;
        this.kind = kind;
    }

    public void onAdLoaded(Object ad) {
        if (this.fragment != null && this.index < this.fragment.reportOptions.size()) {
            this.fragment.reportOptions.get(this.index).ad = (LoadedAd) ad;
        }
    }

    public void onAdFailedToLoad(AdError error) {
        Log.w("REPORTS_BY_DATE", "banner " + this.index + " not loaded: " + error);
    }
}
