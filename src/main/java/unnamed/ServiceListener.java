package unnamed;

// SKELETON
public interface ServiceListener {
}
