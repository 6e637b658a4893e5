package unnamed;

/**
 * Where a group's data comes from.
 */
public final class GroupSource {
}
