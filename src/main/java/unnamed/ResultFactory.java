/*
 * Turns an ObjectHolder callback into a TripleInterpolator.
 */
package unnamed;

public interface ResultFactory {
    TripleInterpolator create(ObjectHolder callback);
}
