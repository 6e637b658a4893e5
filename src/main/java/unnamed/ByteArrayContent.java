/*
 * Exposes the public bytes field through getBytes as the same array reference.
 */
package unnamed;

public final class ByteArrayContent extends ByteBufferBase {

  public byte[] bytes;

  @Override
  public final byte[] getBytes() {
    return bytes;
  }

  public ByteArrayContent(BufferSource source) {
    super(source);
  }
}
