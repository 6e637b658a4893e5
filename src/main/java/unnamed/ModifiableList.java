package unnamed;

/**
 * List that can be frozen and copied with more room.
 */
public interface ModifiableList extends java.util.List {
}
