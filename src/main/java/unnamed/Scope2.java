package unnamed;

/**
 * The scope a change list is applied in: the remembered entries (list) and the stack of entries
 * being remembered (stack), the composition locals (defaults), and the node chain's head and root.
 */
public class Scope2 {
    public Object list;
    public Object stack;
    public Object defaults;
    public Object head;
    public Object root;
}
