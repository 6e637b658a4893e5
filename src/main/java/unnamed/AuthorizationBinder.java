package unnamed;

// SKELETON
public class AuthorizationBinder {
}
