package unnamed;

/**
 * Operations on one message type. parseFrom reads data between offset and limit; mergeFrom reads
 * from input.
 */
public interface FieldAccessor {
  public int serializedSize(ProtoObject message);

  public boolean equalsMessage(ProtoObject first, ProtoObject second);

  public int fieldOffset(MessageView message);

  public ProtoObject newInstance();

  public void makeImmutable(Object message);

  public boolean isInitialized(Object instance);

  public void mergeMessages(Object destination, Object source);

  public void mergeFrom(Object message, MultiPurposeDelegate input) throws InputReadException;

  public void parseFrom(Object message, byte[] data, int offset, int limit, ParseRegistry extensionRegistry)
      throws ProtoParseException;
}
