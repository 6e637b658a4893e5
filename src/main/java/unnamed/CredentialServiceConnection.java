package unnamed;

// SKELETON
public class CredentialServiceConnection {
}
