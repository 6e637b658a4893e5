package unnamed;

// SKELETON
public interface JsonResponseListener {
}
