package unnamed;

/** SKELETON */
public class QuaternaryComponent {
}
