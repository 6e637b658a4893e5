package unnamed;

/**
 * A slot entry that wraps the remembered value it stands for.
 */
public final class AnchorRef {
    public final Object value;

    public AnchorRef(Object value) {
        this.value = value;
    }
}
