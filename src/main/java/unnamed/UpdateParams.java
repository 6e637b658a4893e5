package unnamed;

/**
 * Kind-selected settings object; kind 28 is a checkout's default (empty) subscription update,
 * which one-time products leave to the library.
 */
public final class UpdateParams {
    public final int kind;

    public UpdateParams(int kind) {
        this.kind = kind;
    }
}
