package unnamed;

// SKELETON
public class SignInHost {
}
