package unnamed;

// SKELETON
public class CompositeBuilder {
}
