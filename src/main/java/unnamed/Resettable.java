package unnamed;

/**
 * Something that can be set back to its start.
 */
public abstract class Resettable {
    public abstract void reset();
}
