package unnamed;

/**
 * Lite message that keeps the fields it does not know in a table, and can be frozen.
 */
public abstract class GeneratedMessage extends ProtoMessageImpl {
    public UnknownFieldTable unknownFields = UnknownFieldTable.EMPTY;
    private boolean mutable = true;

    @Override
    public GeneratedMessage newMutableInstance() {
        return (GeneratedMessage) super.newMutableInstance();
    }

    public boolean isMutable() {
        return mutable;
    }

    public void markImmutable() {
        mutable = false;
    }
}
