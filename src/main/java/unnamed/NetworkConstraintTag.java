package unnamed;

/**
 * Log tag of the network request constraint.
 */
public final class NetworkConstraintTag {
    public static final String value = "WM-NetworkRequestConstraintController";

    private NetworkConstraintTag() {
    }
}
