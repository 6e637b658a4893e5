package unnamed;

/** A session data source: a makes the session details for a fresh start. */
public class rp3 {
    public final ry1 a;

    public rp3(ry1 factory) {
        this.a = factory;
    }
}
