package unnamed;

// SKELETON
public class CredentialBinder {
}
