package unnamed;

/**
 * Lazily parsed field value.
 */
public interface LazyFieldValue {
}
