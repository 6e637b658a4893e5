/*
 * Answers whether a button's operation should still show the rewarded-video hint, asking
 * RewardedActionHint with the view's context and the operation.
 */
package unnamed;

import android.view.View;

import java.util.function.BooleanSupplier;

/**
 * Whether a button's operation still needs a rewarded video (kind 1).
 */
public final class OperationCondition implements BooleanSupplier {
    public final int kind;
    public final View view;
    public final RewardedOperationType operation;

    public OperationCondition(int kind, View view, RewardedOperationType operation) {
        this.kind = kind;
        this.view = view;
        this.operation = operation;
    }

    @Override
    public final boolean getAsBoolean() {
        // The result depends only on view and operation; kind takes no part in it.
        return RewardedActionHint.shouldShowHint(this.view.getContext(), this.operation);
    }
}
