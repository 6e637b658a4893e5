package unnamed;

/** A pair of values: first and b. */
public class tn1 {
    public final Object first;
    public final Object b;

    public tn1(Object first, Object b) {
        this.first = first;
        this.b = b;
    }
}
