package unnamed;

/**
 * The int and object arguments of one recorded slot-table operation, read by index.
 */
public final class Anchors {
    public final int[] ints;
    public final Object[] objects;

    public Anchors(int[] ints, Object[] objects) {
        this.ints = ints;
        this.objects = objects;
    }

    public int getInt(int index) {
        return ints[index];
    }

    public Object get(int index) {
        return objects[index];
    }

    public Object getArgument(int index) {
        return objects[index];
    }

    public Object objectAt(int index) {
        return objects[index];
    }

    public Object argumentAt(int index) {
        return objects[index];
    }
}
