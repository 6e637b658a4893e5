package unnamed;

/**
 * The answer of a content provider query: a value, or an error code (0 is success).
 */
public class ProviderResult {
    public final Object value;
    public final int code;

    public ProviderResult(Object value, int code) {
        this.value = value;
        this.code = code;
    }
}
