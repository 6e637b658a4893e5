package unnamed;

/** SKELETON */
public class CrashHolder {
}
