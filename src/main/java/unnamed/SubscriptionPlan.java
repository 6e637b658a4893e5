/*
 * Three plan levels, with ordinals running from 0 for BASIC to 2 for BUSINESS.
 */
package unnamed;

public enum SubscriptionPlan {
    BASIC,
    PRO,
    BUSINESS
}
