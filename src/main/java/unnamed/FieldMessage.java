package unnamed;

/**
 * A message written as a group: its size in bytes as its accessor writes it.
 */
public interface FieldMessage {
    int getSerializedSize(FieldAccessor accessor);
}
