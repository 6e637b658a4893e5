/*
 * Pairs a boolean active check with access to a RegistrationHandle.
 */
package unnamed;

public interface ActiveHolder {
    boolean isActive();

    RegistrationHandle getHandle();
}
