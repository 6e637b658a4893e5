package unnamed;

/**
 * Told of the requests an API client sends (its listener is cast to this).
 */
public interface RequestListener {
}
