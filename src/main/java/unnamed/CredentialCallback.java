package unnamed;

/** SKELETON */
public class CredentialCallback {
}
