package unnamed;

/** SKELETON */
public interface BinderInterface {
}
