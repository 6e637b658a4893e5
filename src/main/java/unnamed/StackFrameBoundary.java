package unnamed;

/** SKELETON */
public class StackFrameBoundary {
}
