package unnamed;

/**
 * A graphics layer and the block that draws it (d, on a canvas and layer).
 */
public final class ip1 {
    public zk1 d;
}
