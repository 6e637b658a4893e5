package unnamed;

// SKELETON
public interface ListenableTask {
}
