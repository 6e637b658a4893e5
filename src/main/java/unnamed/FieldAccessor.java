/*
 * Declares the operations a message type supplies: size, equality and hash, new instances, making
 * a message immutable, an initialized check, merging from another message or an input, parsing a
 * byte range with a registry, and writing out.
 */
package unnamed;

public interface FieldAccessor {
  public int serializedSize(ProtoObject message);

  public boolean equalsTo(GeneratedMessage first, GeneratedMessage second);

  public int hashOf(GeneratedMessage message);

  public ProtoObject newInstance();

  public void makeImmutable(Object message);

  public boolean isInitialized(Object instance);

  public void mergeFrom(Object destination, Object source);

  public void mergeFrom(Object message, MultiPurposeDelegate input) throws InputReadException;

  public void parseFrom(Object message, byte[] data, int offset, int limit, ParseRegistry extensionRegistry)
      throws ProtoParseException;

  public void writeTo(Object message, OutputWriter writer);
}
