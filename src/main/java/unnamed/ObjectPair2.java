package unnamed;

/** A pair of values: first and b. */
public class ObjectPair2 {
    public final Object first;
    public final Object b;

    public ObjectPair2(Object first, Object b) {
        this.first = first;
        this.b = b;
    }
}
