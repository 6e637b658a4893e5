package unnamed;

/** What this run of the app remembers: the last e-mail entered. */
public final class Session {
    public static String lastEmail;

    private Session() {
    }
}
