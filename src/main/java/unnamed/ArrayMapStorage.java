package unnamed;

/**
 * Array-backed map storage: keys a, values b (made on first write), slot states (negative for
 * removed slots), f slots used, h modification count.
 */
public final class ArrayMapStorage {
    public Object[] a;
    public Object[] b;
    public int[] presence;
    public int f;
    public int h;
}
