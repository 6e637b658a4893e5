package unnamed;

/**
 * The proto runtime's map field codec; kind tells merged codecs apart.
 */
public final class MapCodecImpl {
    public final int kind;

    public MapCodecImpl(int kind) {
        this.kind = kind;
    }
}
