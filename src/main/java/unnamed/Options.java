package unnamed;

/** Placement options of a child: its z-index. */
public class Options {
    public float zIndex;
}
