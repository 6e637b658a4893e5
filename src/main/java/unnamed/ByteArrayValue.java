package unnamed;

/**
 * Key material held for a key: its secret bytes.
 */
public final class ByteArrayValue {
    public final Object value;

    public ByteArrayValue(SecretBytes value) {
        this.value = value;
    }
}
