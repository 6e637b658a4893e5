package unnamed;

/**
 * Lite message that keeps the fields it does not know in a table, and can be frozen.
 */
public abstract class GeneratedMessage extends GeneratedMessageBase implements ProtoObject {
    public UnknownFieldTable unknownFields = UnknownFieldTable.EMPTY;

    @Override
    public GeneratedMessage newMutableInstance() {
        return (GeneratedMessage) super.newMutableInstance();
    }
}
