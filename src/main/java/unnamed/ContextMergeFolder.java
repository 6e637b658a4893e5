package unnamed;

/** SKELETON */
public class ContextMergeFolder {
}
