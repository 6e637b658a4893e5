package unnamed;

/**
 * The encoding a transport is asked for.
 */
public final class EncodingName extends Encoding {
    public EncodingName(String name) {
        super(name);
    }
}
