package unnamed;

// SKELETON
public class ContextResolver {
}
