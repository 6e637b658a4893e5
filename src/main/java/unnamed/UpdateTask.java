package unnamed;

import android.content.Context;

/**
 * A deferred value or action picked by kind. Kind 21 is the reward of the calendar ad: the
 * calendar stays open for the next 30 minutes.
 */
public final class UpdateTask implements Supplier2 {
    public final Object target;
    public final int kind;

    public UpdateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 21) {
            Context context = (Context) ((RewardedAccess) target).host;
            new ExpenseUtils(context, 24).getStorePreferences().edit()
                    .putLong("rewarded_calendar_until_30m", System.currentTimeMillis() + 1800000L).apply();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No action for kind " + kind);
    }
}
