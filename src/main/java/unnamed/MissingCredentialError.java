package unnamed;

// SKELETON
public class MissingCredentialError {
}
