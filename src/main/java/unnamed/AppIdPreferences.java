package unnamed;

/** SKELETON */
public class AppIdPreferences {
}
