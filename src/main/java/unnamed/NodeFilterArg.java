package unnamed;

/** The key of a modifier-local value, by which nodes look it up. */
public class NodeFilterArg {
}
