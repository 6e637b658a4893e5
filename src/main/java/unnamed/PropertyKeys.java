package unnamed;

/**
 * The node properties that text change events read.
 */
public final class PropertyKeys {
    public static final PropertyKey guardKey = new PropertyKey("Guard");
    public static final PropertyKey textKey = new PropertyKey("EditableText");

    private PropertyKeys() {
    }
}
