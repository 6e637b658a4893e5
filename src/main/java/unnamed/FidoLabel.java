package unnamed;

/**
 * A named FIDO client label.
 */
public final class FidoLabel {
    public final String name;

    public FidoLabel(String name) {
        this.name = name;
    }
}
