package unnamed;

/** A channel that signals a single event. */
public class SignalChannel extends QueuedChannel {
}
