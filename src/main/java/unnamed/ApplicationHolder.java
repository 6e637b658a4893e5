package unnamed;

/** SKELETON */
public class ApplicationHolder {
}
