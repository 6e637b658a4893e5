package unnamed;

// SKELETON
public class RequestMetadata {
}
