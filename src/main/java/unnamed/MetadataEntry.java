package unnamed;

/**
 * A key of log metadata.
 */
public interface MetadataEntry {
}
