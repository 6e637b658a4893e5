package unnamed;

/**
 * The proto runtime's list field codec; kind tells merged codecs apart.
 */
public final class ListCodecImpl {
    public final int kind;

    public ListCodecImpl(int kind) {
        this.kind = kind;
    }
}
