package unnamed;

/**
 * A row handed to a data-access object to insert.
 */
public final class Dispatcher2 {
}
