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
        // Kinds 6, 7 and 26 make the backup gates of Drive, Dropbox and the server backup; kind 11
        // the input method service of a view; kind 16 ends a queued focus update round.
        switch (kind) {
            case 6:
                return new SignInClient((Context) target);
            case 7:
                return new BillingHelper(((DropboxBackupManager) target).context);
            case 11:
                return ((android.view.View) ((MediaStoreManager) target).target).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            case 16: {
                NodeTreeVisitor visitor = (NodeTreeVisitor) target;
                for (NodeList nodes : new NodeList[]{visitor.targetNodes, visitor.eventNodes, visitor.propertyNodes, visitor.changedNodes}) {
                    if (nodes != null) {
                        nodes.clear();
                    }
                }
                visitor.scheduled = false;
                return Unit.INSTANCE;
            }
            case 26:
                return new SessionController(((BackupDialogController) target).context);
            default:
                break;
        }
        if (kind == 21) {
            Context context = (Context) ((RewardedAccess) target).host;
            new ExpenseUtils(context, 24).getStorePreferences().edit()
                    .putLong("rewarded_calendar_until_30m", System.currentTimeMillis() + 1800000L).apply();
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("No action for kind " + kind);
    }
}
