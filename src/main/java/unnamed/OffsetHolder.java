package unnamed;

/** Holds an index offset. */
public class OffsetHolder {
    public int value;
}
