package unnamed;

// SKELETON
public interface ComponentCreator {
}
