package unnamed;

/**
 * How long a source may block; the base sets no deadline.
 */
public class Timeout {
}
