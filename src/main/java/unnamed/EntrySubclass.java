package unnamed;

/** One slice: its value and label. */
public final class EntrySubclass extends Entry {
    public final float value;
    public final String label;

    public EntrySubclass(float value, String label) {
        this.value = value;
        this.label = label;
    }
}
