package unnamed;

import android.content.Context;

import java.util.function.BooleanSupplier;

/**
 * Tells whether a control is a rewarded one for this user, that is whether the user lacks the
 * Pro version. The owner is the export dialog (1), the accounts (2), budgets (3) or backup (4)
 * screen, or a context (5).
 */
public final class TitleClickListener implements BooleanSupplier {
    public final Object owner;
    public final int kind;

    public TitleClickListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public boolean getAsBoolean() {
        Context context;
        switch (kind) {
            case 1:
                context = ((ShareDialogFragment) owner).context;
                break;
            case 2:
                context = ((AccountsFragment) owner).context;
                break;
            case 3:
                context = ((BudgetsFragment) owner).context;
                break;
            case 4:
                context = ((BackupFragment) owner).context;
                break;
            default:
                context = (Context) owner;
                break;
        }
        return context != null && !new DeviceCapabilities(context).isPremium();
    }
}
