package unnamed;

/** SKELETON */
public class FlagsHolder {
}
