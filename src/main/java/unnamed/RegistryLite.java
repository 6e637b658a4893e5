package unnamed;

/**
 * Extensions a serializer knows.
 */
public interface RegistryLite {
}
