package unnamed;

// SKELETON
public interface TaskResultListener {
}
