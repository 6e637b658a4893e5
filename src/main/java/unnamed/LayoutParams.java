package unnamed;

/** Width and height measure specs of a composed view. */
public final class LayoutParams {
    public final int widthSpec;
    public final int heightSpec;

    public LayoutParams(int widthSpec, int heightSpec) {
        this.widthSpec = widthSpec;
        this.heightSpec = heightSpec;
    }
}
