package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The accessibility actions of a view pager (page back and forward).
 */
public final class PagerAccessibilityHelper {
    public final Object viewPager;

    public PagerAccessibilityHelper(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
