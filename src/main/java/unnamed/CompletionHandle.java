package unnamed;

// SKELETON
public class CompletionHandle {
}
