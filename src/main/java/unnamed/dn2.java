package unnamed;

/**
 * A brush: sets up a paint to draw with it over an area of the given packed size.
 */
public abstract class dn2 {
    public abstract void d(long size, tg paint, float alpha);
}
