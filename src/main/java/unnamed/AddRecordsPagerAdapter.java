package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import mic.app.gastosdiarios.activities.ActivityWelcome;

/**
 * Pages of a ViewPager2: on the welcome screen the currency page and the closing intro page; on
 * the add-records screen income, expense and transfer.
 */
public final class AddRecordsPagerAdapter extends FragmentStateAdapter {
    public final boolean welcome;

    public AddRecordsPagerAdapter(FragmentActivity activity) {
        super(activity);
        this.welcome = activity instanceof ActivityWelcome;
    }

    @Override
    public Fragment createFragment(int position) {
        if (welcome) {
            return position == 0 ? new IntroCurrencyFragment() : new AnimatedIntroFragment();
        }
        switch (position) {
            case 0:
                return new AddRecordsFragment2();
            case 1:
                return new AddRecordsFragment();
            default:
                return new TransferFragment();
        }
    }

    @Override
    public int getItemCount() {
        return welcome ? 2 : 3;
    }

    /** Puts a page's view into its container, taking it out of any earlier parent. */
    public static void removeView(View view, FrameLayout container) {
        if (view.getParent() == container) {
            return;
        }
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
    }
}
