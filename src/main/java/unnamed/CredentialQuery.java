package unnamed;

// SKELETON
public class CredentialQuery {
}
