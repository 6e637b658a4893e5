package unnamed;

/** SKELETON */
public class ActivityResultData {
}
