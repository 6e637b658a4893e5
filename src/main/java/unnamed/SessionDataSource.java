package unnamed;

/** A session data source: a makes the session details for a fresh start. */
public class SessionDataSource {
    public final OneArgumentFunction2 a;

    public SessionDataSource(OneArgumentFunction2 factory) {
        this.a = factory;
    }
}
