/*
 * A mutable holder for two doubles, x and y, both starting at 0.0.
 */
package unnamed;

public final class DoublePair {
    public double x;
    public double y;
}
