package unnamed;

// SKELETON
public class CredentialResult {
}
