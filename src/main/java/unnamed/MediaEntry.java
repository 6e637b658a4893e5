package unnamed;

/**
 * An entry of the media store.
 */
public interface MediaEntry {
}
