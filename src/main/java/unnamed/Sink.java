package unnamed;

/** Where buffered entries go. */
public interface Sink {
}
