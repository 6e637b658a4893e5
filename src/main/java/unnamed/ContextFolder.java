package unnamed;

/** SKELETON */
public class ContextFolder {
}
