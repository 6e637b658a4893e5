package unnamed;

/**
 * Content shown by a screen.
 */
public interface ContentCallback {
}
