package unnamed;

/**
 * Font weight of a report cell.
 */
public final class BoldStyle {
    public final boolean bold;

    public BoldStyle(boolean bold) {
        this.bold = bold;
    }
}
