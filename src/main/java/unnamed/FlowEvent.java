package unnamed;

/** An event that makes a flow manager start over. */
public class FlowEvent {
}
