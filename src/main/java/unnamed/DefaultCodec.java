/*
 * A concrete CodecBase that adds no members or behaviour of its own.
 */
package unnamed;

public final class DefaultCodec extends CodecBase
{
}
