/*
 * Four possible outcomes of a registration; their declaration order fixes ordinals 0 to 3.
 */
package unnamed;

public enum RegistrationResult {
    SUCCESSFUL,
    REREGISTER,
    CANCELLED,
    ALREADY_SELECTED,
}
