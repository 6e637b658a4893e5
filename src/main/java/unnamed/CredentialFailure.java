package unnamed;

// SKELETON
public class CredentialFailure {
}
