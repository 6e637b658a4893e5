package unnamed;

/** SKELETON */
public class NullableStrings {
}
