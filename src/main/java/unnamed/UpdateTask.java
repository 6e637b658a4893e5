package unnamed;

import android.content.Context;
import android.view.accessibility.AccessibilityEvent;

/**
 * A deferred value or action picked by kind. Kind 21 is the reward of the calendar ad: the
 * calendar stays open for the next 30 minutes. Kind 27 is the block a composed view's owner runs
 * while it observes a layout node's reads: it tells accessibility that the node's view scrolled.
 */
public final class UpdateTask implements Supplier2 {
    public final Object target;
    public final int kind;
    public AndroidOwner owner;

    public UpdateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public UpdateTask(Object target, AndroidOwner owner) {
        this(target, 27);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (kind == 21) {
            Context context = (Context) ((RewardedAccess) target).host;
            new ExpenseUtils(context, 24).getStorePreferences().edit()
                    .putLong("rewarded_calendar_until_30m", System.currentTimeMillis() + 1800000L).apply();
            return Unit.INSTANCE;
        }
        if (kind == 27) {
            AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_VIEW_SCROLLED);
            event.setSource(owner.view);
            return new ViewEventForwarder(owner, 0).invoke(event);
        }
        throw new IllegalStateException("No action for kind " + kind);
    }
}
