package unnamed;

/**
 * The proto runtime's boolean field codec; kind tells merged codecs apart.
 */
public final class BooleanCodecImpl {
    public final int kind;

    public BooleanCodecImpl(int kind) {
        this.kind = kind;
    }
}
