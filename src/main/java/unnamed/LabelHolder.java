/*
 * Wraps a label text, which toString returns unchanged.
 */
package unnamed;

/**
 * A label text.
 */
public final class LabelHolder {
    public final String label;

    public LabelHolder(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return label;
    }
}
