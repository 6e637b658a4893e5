package unnamed;

// SKELETON
public class WorkerParams {
}
