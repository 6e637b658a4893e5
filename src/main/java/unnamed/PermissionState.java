package unnamed;

/**
 * Defines the possible permission outcomes.
 */
public enum PermissionState {
    /**
     * Permission granted
     */
    GRANTED,
    /**
     * Permission denied
     */
    DENIED;

    /**
     * Enum constructors are implicitly private; these constants carry no data.
     */
    PermissionState() {
    }
}
