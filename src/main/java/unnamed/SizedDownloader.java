package unnamed;

/**
 * Supplies an object on demand.
 */
public interface SizedDownloader {
    Object get();
}
