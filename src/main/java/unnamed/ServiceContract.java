package unnamed;

/** SKELETON */
public interface ServiceContract {
}
