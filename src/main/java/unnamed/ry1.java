package unnamed;

/** A one-argument function. */
public interface ry1 {
    Object a(Object value);
}
