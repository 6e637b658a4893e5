package unnamed;

/** A remembered value that is told when it enters and leaves the composition. */
public class RememberedEntry {
    public final Object value;

    public RememberedEntry(Object value) {
        this.value = value;
    }
}
