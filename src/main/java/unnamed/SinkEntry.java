package unnamed;

/** A clause that a value sink completes, such as a select's timeout. */
public interface SinkEntry {
}
