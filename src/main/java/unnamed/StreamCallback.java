package unnamed;

// SKELETON
public class StreamCallback {
}
