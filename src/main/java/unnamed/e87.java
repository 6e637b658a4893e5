package unnamed;

/** SKELETON */
public interface e87 {
}
