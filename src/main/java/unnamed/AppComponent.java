package unnamed;

/** SKELETON */
public class AppComponent {
}
