package unnamed;

/** SKELETON */
public class ContextProvider {
}
