package unnamed;

// SKELETON
public interface StackTraceFilter {
}
