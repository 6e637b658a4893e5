package unnamed;

/**
 * The kinds of measurement consent, in the order of the consent string.
 */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE,
    AD_USER_DATA,
    AD_PERSONALIZATION
}
