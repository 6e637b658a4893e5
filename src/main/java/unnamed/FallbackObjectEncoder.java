package unnamed;

/** SKELETON */
public class FallbackObjectEncoder {
}
