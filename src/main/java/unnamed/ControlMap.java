package unnamed;

/**
 * An open-addressing hash set: keys and one control byte a slot, eight to a word (high bit set
 * means empty or deleted).
 */
public final class ControlMap {
    public Object[] keys = new Object[0];
    public long[] control = {0x8080808080808080L, 0x8080808080808080L};
}
