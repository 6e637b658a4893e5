package unnamed;

/**
 * The token access types a Dropbox sign-in can ask for.
 */
public final class AuthConfig {
    public static final String[] entries = {"online", "offline"};

    private AuthConfig() {
    }
}
