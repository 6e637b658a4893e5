package unnamed;

// SKELETON
public interface Observer {
}
