/*
 * Declares an abstract subclass of ByteStringBase that adds no members.
 */
package unnamed;

public abstract class AbstractByteString extends ByteStringBase {}
