package unnamed;

/**
 * The proto runtime's float field codec; kind tells merged codecs apart.
 */
public final class FloatCodecImpl {
    public final int kind;

    public FloatCodecImpl(int kind) {
        this.kind = kind;
    }
}
