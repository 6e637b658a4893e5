package unnamed;

/**
 * Something whose value changes are reported to ChangeObservers.
 */
public interface ChangeSource {
}
