package unnamed;

/** SKELETON */
public class MediaHandler {
}
