/*
 * Single-method contract mapping a byte array to a new one, given signing and digest type codes.
 */
package unnamed;

public interface ByteTransform {

    byte[] transform(final byte[] value, final int signingType, final int digestType);
}
