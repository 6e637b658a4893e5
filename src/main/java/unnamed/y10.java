package unnamed;

/** A channel that signals a single event. */
public class y10 extends ho3 {
}
