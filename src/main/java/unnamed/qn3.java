package unnamed;

/** A resource reference: f is what it names. */
public class qn3 {
    public final Object f;

    public qn3(Object value) {
        this.f = value;
    }
}
