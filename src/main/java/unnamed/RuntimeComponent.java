package unnamed;

/** SKELETON */
public class RuntimeComponent {
}
