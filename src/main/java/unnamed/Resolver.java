package unnamed;

/** Looks up a value for a name; owner is what the lookups are made for. */
public abstract class Resolver {
    public Object owner;
}
