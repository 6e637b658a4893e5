package unnamed;

/** SKELETON */
public class TertiaryComponent {
}
