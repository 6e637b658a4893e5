package unnamed;

/** SKELETON */
public interface AltServiceContract {
}
