package unnamed;

/** A one-argument function. */
public interface OneArgumentFunction2 {
    Object a(Object value);
}
