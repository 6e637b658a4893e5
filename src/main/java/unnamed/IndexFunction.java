package unnamed;

/** A function of an index. */
public interface IndexFunction {
    Object b(Integer index);
}
