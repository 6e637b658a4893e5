/*
 * Runnable that carries the arguments of one of two unrelated jobs in shared Object fields, with
 * kind choosing how run reads them. Kinds 0 and 1 both finish a rewarded flow through
 * RewardedAccess.finishRewarded with the same arguments. Kind 2, set only by the second
 * constructor, merges categories in a store off the caller's path, records a preference, and posts
 * the outcome back to the activity's UI thread. The casts in run must match the constructor that
 * filled the fields.
 */
package unnamed;

import android.util.Log;

import java.io.Serializable;

import mic.app.gastosdiarios.activities.ActivityEditCategories;

public final class CategoryMergeTask implements Runnable {
    /**
     * These fields hold different types depending on the constructor used, so run casts them back
     * per kind.
     */
    public final Object callback;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object target;
    public final Object third;
    public final int kind;
    public final Serializable fifth;

    /**
     * kind should be 0 or 1 here: run sends any other value to the merge branch, whose casts
     * expect the second constructor's types.
     */
    public CategoryMergeTask(MutableFlag dialogState, RewardedAccess rewardedAccess, SessionSource sessionSource, DialogDismissAction dialogDismissAction, MutableFlag dialogState2, MutableFlag dialogState3, Runnable runnable, int kind) {
        this.kind = kind;
        this.target = dialogState;
        this.first = rewardedAccess;
        this.second = sessionSource;
        this.third = dialogDismissAction;
        this.fourth = dialogState2;
        this.fifth = dialogState3;
        this.callback = runnable;
    }

    /**
     * Fixes kind to 2. The activity goes to target, the store to fourth, sourceName to fifth,
     * deleteName, renameOriginal and renameNew to first, second and third, and paintStyle to
     * callback.
     */
    public CategoryMergeTask(ActivityEditCategories activityEditCategories, TypedWrapper2 typedWrapper2, String sourceName, String deleteName, String renameOriginal, String renameNew, PaintStyle paintStyle) {
        this.kind = 2;
        this.target = activityEditCategories;
        this.fourth = typedWrapper2;
        this.fifth = sourceName;
        this.first = deleteName;
        this.second = renameOriginal;
        this.third = renameNew;
        this.callback = paintStyle;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object callback = this.callback;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Serializable fifth = this.fifth;
        Object fourth = this.fourth;
        Object target = this.target;
        switch (kind) {
            case 0: {
                RewardedAccess.finishRewarded(
                        (RewardedAccess) first,
                        (SessionSource) second,
                        (MutableFlag) target,
                        (MutableFlag) fourth,
                        (MutableFlag) fifth,
                        (DialogDismissAction) third,
                        (Runnable) callback
                );
                break;
            }
            case 1: {
                RewardedAccess.finishRewarded(
                        (RewardedAccess) first,
                        (SessionSource) second,
                        (MutableFlag) target,
                        (MutableFlag) fourth,
                        (MutableFlag) fifth,
                        (DialogDismissAction) third,
                        (Runnable) callback
                );
                break;
            }
            default: {
                ActivityEditCategories activity = (ActivityEditCategories) target;
                TypedWrapper2 store = (TypedWrapper2) fourth;
                String sourceName = (String) fifth;
                String deleteName = (String) first;
                String renameOriginal = (String) second;
                String renameNew = (String) third;
                PaintStyle paintStyle = (PaintStyle) callback;
                int defaultValue = ActivityEditCategories.DEFAULT_VALUE;
                boolean success = false;
                // If applyMerge throws a RuntimeException, the preference is not written and
                // success stays false.
                try {
                    store.applyMerge(sourceName, deleteName, renameOriginal, renameNew, paintStyle);
                    // Written only after applyMerge returns normally, so the preference never
                    // records a merge that failed.
                    activity.prefs.edit()
                            .putString("new_category", "delete_category")
                            .apply();
                    success = true;
                } catch (RuntimeException e) {
                    Log.e("ICON_STORE", "Category merge failed", e);
                }
                // Posted whether or not the merge succeeded, so the activity always receives an
                // outcome on its UI thread.
                activity.runOnUiThread(new ViewActionTask(0, activity, success));
            }
        }
    }
}
