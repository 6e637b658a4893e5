package unnamed;

/** SKELETON */
public class StackFrame {
}
