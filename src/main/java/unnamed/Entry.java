package unnamed;

/**
 * A data point of a chart (MPAndroidChart's Entry; EntrySubclass adds the value and label), or,
 * in a stream buffer, an item waiting with the sink it goes to.
 */
public class Entry {
    public final Object item;
    public final Object sink;

    public Entry() {
        this(null, null);
    }

    public Entry(Object item, Object sink) {
        this.item = item;
        this.sink = sink;
    }
}
