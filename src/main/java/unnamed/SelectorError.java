package unnamed;

/** The account or credential selector could not be shown; code 4 means no activity to show it on. */
public final class SelectorError extends CredentialFailure {
    public final int code;

    public SelectorError(int code, String message) {
        super(message);
        this.code = code;
    }
}
