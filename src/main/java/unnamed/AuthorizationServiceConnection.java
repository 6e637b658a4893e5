package unnamed;

// SKELETON
public class AuthorizationServiceConnection {
}
