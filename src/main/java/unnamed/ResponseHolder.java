package unnamed;

/**
 * The result a credential call completed with.
 */
public final class ResponseHolder {
    public final Object value;

    public ResponseHolder(Object value) {
        this.value = value;
    }
}
