package unnamed;

/** SKELETON */
public class WrapperConfig {
}
