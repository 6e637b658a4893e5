package unnamed;

import android.animation.Animator;
import android.view.View;

import java.util.WeakHashMap;

/**
 * The running view animations under a second name; the map is AnimationHelper's.
 */
public final class ReportUtil {
    public static final WeakHashMap<View, Animator> runningAnimators = AnimationHelper.runningAnimators;

    private ReportUtil() {
    }
}
