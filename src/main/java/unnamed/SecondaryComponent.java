package unnamed;

/** SKELETON */
public class SecondaryComponent {
}
