package unnamed;

/** SKELETON */
public class FirebaseAuthImpl {
}
