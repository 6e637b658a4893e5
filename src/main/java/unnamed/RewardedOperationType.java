/*
 * Lists three rewarded operations. Each one ties together an operation tag, an offer text
 * resource, an ad unit id resource and an analytics name.
 */
package unnamed;

import mic.app.gastosdiarios.R;

public enum RewardedOperationType {
    BUDGET("rewarded_budget_operation", R.string.rewarded_budget_offer, R.string.id_admob_rewarded_budgets, "rewarded_budgets"),
    ACCOUNT("rewarded_account_operation", R.string.rewarded_account_offer, R.string.id_admob_rewarded_accounts, "rewarded_accounts"),
    BACKUP("rewarded_backup_operation", R.string.rewarded_backup_offer, R.string.id_admob_rewarded_backups, "rewarded_backups");

    public final int adUnitResId;
    public final int offerResId;
    public final String operationTag;
    public final String analyticsName;

    /**
     * The arguments run tag, offer, ad unit, analytics name, which is not the order the fields are
     * declared in, so keep the constant entries in argument order.
     */
    RewardedOperationType(String operationTag, int offerResId, int adUnitResId, String analyticsName) {
        this.operationTag = operationTag;
        this.offerResId = offerResId;
        this.adUnitResId = adUnitResId;
        this.analyticsName = analyticsName;
    }
}
