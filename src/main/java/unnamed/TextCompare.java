package unnamed;

/** SKELETON */
public class TextCompare {
}
