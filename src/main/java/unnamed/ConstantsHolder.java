package unnamed;

/** SKELETON */
public class ConstantsHolder {
}
