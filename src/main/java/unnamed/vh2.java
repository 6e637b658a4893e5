package unnamed;

/** A function of an index. */
public interface vh2 {
    Object b(Integer index);
}
