/*
 * A final BaseContainer subtype with no members or behavior of its own.
 */
package unnamed;

public final class PlaceholderContainer extends BaseContainer {}
