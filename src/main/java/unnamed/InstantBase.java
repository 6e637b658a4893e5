package unnamed;

/**
 * A point in time; shift gives the point the given number of units later.
 */
public abstract class InstantBase {
    public abstract InstantBase shift(long amount);
}
