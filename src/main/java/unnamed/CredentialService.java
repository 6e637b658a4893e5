package unnamed;

/** SKELETON */
public class CredentialService {
}
