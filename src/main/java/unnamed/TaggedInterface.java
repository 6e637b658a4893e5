/*
 * Declares no members; it only extends MarkerInterface.
 */
package unnamed;

public interface TaggedInterface extends MarkerInterface {
}
