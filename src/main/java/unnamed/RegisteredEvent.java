package unnamed;

/**
 * The event of a changed data-collection default.
 */
public final class RegisteredEvent {
    public final boolean enabled;

    public RegisteredEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
