/*
 * Receives lifecycle, back-press, user-leave and configuration events for an AdActivity.
 * Implementers must supply only onDestroy and attachActivity, because every other callback
 * defaults to doing nothing.
 */
package unnamed;

import android.content.res.Configuration;

import com.google.android.libraries.ads.mobile.sdk.common.AdActivity;

public interface ActivityLifecycleListener {

  default void onCreate() {}

  default void onStart() {}

  default void onStop() {}

  default void onResume() {}

  default void onPause() {}

  void onDestroy();

  default void onBackPressed() {}

  default void onUserLeaveHint() {}

  default void onConfigurationChanged(Configuration newConfig) {}

  void attachActivity(AdActivity activity);

  /**
   * Returns NoValue.a without running block.
   */
  default Object handleSuspend(BlockFunction block, SuspendContinuation completion) {
    return NoValue.a;
  }
}
