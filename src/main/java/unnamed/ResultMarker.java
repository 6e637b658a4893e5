package unnamed;

/** What an effect leaves behind: kind 0 for a popup's position effect, 1 for a launched collector. */
public final class ResultMarker {
    public final int kind;

    public ResultMarker(int kind) {
        this.kind = kind;
    }
}
