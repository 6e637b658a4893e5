package unnamed;

/**
 * The base of value codecs.
 */
public abstract class CodecBase {
}
