package unnamed;

/**
 * Repeated message field of a generated message.
 */
public interface ProtoFieldList extends ProtoList {
}
