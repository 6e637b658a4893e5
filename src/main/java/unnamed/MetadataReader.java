package unnamed;

// SKELETON
public class MetadataReader {
}
