package unnamed;

/** SKELETON */
public class CredentialClient {
}
