package unnamed;

// SKELETON
public class TypedCredentialException {
}
