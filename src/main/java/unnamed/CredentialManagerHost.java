package unnamed;

// SKELETON
public class CredentialManagerHost {
}
