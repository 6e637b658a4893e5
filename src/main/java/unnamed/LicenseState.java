package unnamed;

/**
 * Outcome of a licence check of a Play purchase.
 */
public enum LicenseState {
    ACTIVE,
    PENDING,
    IGNORED,
    ACCOUNT_REQUIRED,
    VERIFY_FAILED
}
