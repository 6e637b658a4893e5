package unnamed;

/** A composition local resolved to its value. */
public class Resolved {
    public final Object value;

    public Resolved(Object value) {
        this.value = value;
    }
}
