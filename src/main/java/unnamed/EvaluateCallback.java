package unnamed;

// SKELETON
public class EvaluateCallback {
}
