package unnamed;

/** A composition's slots: the table, its owner and the child compositions. */
public class SlotSource {
    public final GroupTable table;
    public final Object owner;
    public final Iterable children;

    public SlotSource(GroupTable table, Object owner, Iterable children) {
        this.table = table;
        this.owner = owner;
        this.children = children;
    }

    public final Iterable getChildren() {
        return children;
    }
}
