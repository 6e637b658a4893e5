package unnamed;

/** SKELETON */
public class FirebaseAppInfo {
}
