package unnamed;

/**
 * An exit transition: the fade and scale it applies.
 */
public final class EndTransition {
    public final StartTransition.Data state;

    public EndTransition(StartTransition.Data state) {
        this.state = state;
    }
}
