package unnamed;

/** SKELETON */
public class AppConfig {
}
