package unnamed;

/**
 * The options of a Play services API client, by kind (1: no options).
 */
public final class ApiOptions {
    public final int kind;

    public ApiOptions(int kind) {
        this.kind = kind;
    }
}
