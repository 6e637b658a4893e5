package unnamed;

/** A state that holds a value. */
public interface lx3 {
    Object getValue();
}
