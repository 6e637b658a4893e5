package unnamed;

/** A node that provides modifier-local values: y() is its map of provided values, s whether that map holds the key. */
public interface ModifierLocalNode {
    ModifierLocalNode y();

    boolean s(NodeFilterArg key);
}
