/*
 * Reports an attempt to reuse a fragment under a previous ID. It builds a violation naming the
 * fragment and that ID, logs it at debug level, and then walks the fragment's chain of
 * BaseFragment parents.
 */
package unnamed;

import android.util.Log;

public abstract class FragmentUtils {
  public static final FragmentResult DEFAULT_POLICY = FragmentResult.DEFAULT;

  /**
   * Walks up the parent chain; each added fragment must have a parent fragment manager.
   */
  public static FragmentResult checkAncestors(BaseFragment lifecycleFragment) {
    // The walk ends at the first parent that is null or not a BaseFragment, and the result of
    // getParentFragmentManager is discarded.
    while (lifecycleFragment != null) {
      if (lifecycleFragment.isAdded()) {
        lifecycleFragment.getParentFragmentManager();
      }
      lifecycleFragment = lifecycleFragment.getParentFragment() instanceof BaseFragment ? (BaseFragment) lifecycleFragment.getParentFragment() : null;
    }
    // Every walk returns the same shared policy whatever it finds.
    return DEFAULT_POLICY;
  }

  public static void logViolation(FragmentStrictViolation violation) {
    if (FragmentLogging.isLoggable(3)) {
      Log.d("FragmentManager", "StrictMode violation in "
          + violation.fragment.getClass().getName(), violation);
    }
  }

  public static final void reportFragmentReuse(BaseFragment fragment, String previousFragmentId) {
    // The getClass calls throw NullPointerException on a null argument before any violation is
    // built or logged.
    fragment.getClass();
    previousFragmentId.getClass();
    FragmentStrictViolation violation = 
    new FragmentStrictViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId);
    logViolation(violation);
    checkAncestors(fragment).getClass();
  }
}
