package unnamed;

/**
 * An event of a snapshot flow's lifecycle.
 */
public final class FlowEvent {
}
