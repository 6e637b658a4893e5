package unnamed;

/** SKELETON */
public class TypedConfigState {
}
