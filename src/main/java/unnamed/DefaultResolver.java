package unnamed;

// SKELETON
public class DefaultResolver {
}
