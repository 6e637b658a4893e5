package unnamed;

/** SKELETON */
public class Layer {
}
