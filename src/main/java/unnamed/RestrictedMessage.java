/*
 * Message carrying two nullable Boolean JSON fields. Every clone-style override returns the copy
 * from MessageBase.cloneMessage, cast to RestrictedMessage. Both setters delegate to
 * MessageBase.setValueChained.
 */
package unnamed;

public final class RestrictedMessage extends MessageBase {
    @JsonField
    private Boolean restrictedForReaders;
    @JsonField
    private Boolean restrictedForWriters;

    @Override
    public final MapHolder cloneData()
    {
        return (RestrictedMessage) super.cloneMessage();
    }

    @Override
    public final void putValue(Object key, String string)
    {
        super.setValueChained(key, string);
    }

    @Override
    public final Object clone()
    {
        return (RestrictedMessage) super.cloneMessage();
    }

    @Override
    public final MessageBase cloneMessage()
    {
        return (RestrictedMessage)super.cloneMessage();
    }

    @Override
    public final MessageBase setValueChained(Object key, String string)
    {
        // Returns this object itself, whatever the parent call returns.
        super.setValueChained(key, string);
        return this;
    }
}
