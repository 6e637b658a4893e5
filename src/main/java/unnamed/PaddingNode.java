package unnamed;

/** A padding node: left o, top p, right q, bottom r, and whether start and end follow the layout direction (s). */
public class PaddingNode extends ComposeModifierNode {
    public float o;
    public float p;
    public float q;
    public float r;
    public boolean s;
}
