package unnamed;

/**
 * Told about failures while an event's avatar request is handled.
 */
public interface AvatarExceptionHandler {
}
