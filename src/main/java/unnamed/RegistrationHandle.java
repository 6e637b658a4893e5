package unnamed;

/**
 * The handle of a registration.
 */
public interface RegistrationHandle {
}
