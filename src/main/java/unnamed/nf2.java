package unnamed;

/** A layout node: its coordinates (a0), its root node (d0) and the root's coordinates E. */
public abstract class nf2 {
    public x72 E;

    public abstract x72 a0();

    public abstract nf2 d0();
}
