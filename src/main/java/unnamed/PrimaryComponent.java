package unnamed;

/** SKELETON */
public class PrimaryComponent {
}
