package unnamed;

/**
 * Default value a serializer writes.
 */
public interface ValueSpec {
}
