package unnamed;

// SKELETON
public interface InsetsListener {
}
