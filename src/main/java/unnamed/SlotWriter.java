package unnamed;

/**
 * The slot table being written while a composition records changes.
 */
public final class SlotWriter {
}
