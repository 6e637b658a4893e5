package unnamed;

/** SKELETON */
public class ExtraInfo {
}
