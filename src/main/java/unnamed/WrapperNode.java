package unnamed;

/** A layout node wrapping another: the factory of its measure results and the node it wraps. */
public class WrapperNode {
    public final SourceFactory factory;
    public SeekerHost wrapped;

    public WrapperNode(SourceFactory factory) {
        this.factory = factory;
    }
}
