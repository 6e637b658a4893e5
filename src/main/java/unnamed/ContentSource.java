package unnamed;

/** SKELETON */
public class ContentSource {
}
