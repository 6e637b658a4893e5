package unnamed;

/** A resource reference: f is what it names. */
public class FontResource {
    public final Object f;

    public FontResource(Object value) {
        this.f = value;
    }
}
