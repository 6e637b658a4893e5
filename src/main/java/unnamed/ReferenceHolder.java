package unnamed;

public final class ReferenceHolder
{
    public ReferenceValue value;
    /** The drawable state an animation callback tints from. */
    public DrawableState store;
    public final ReferenceTarget target;

    public ReferenceHolder(ReferenceTarget target)
    {
        super();
        this.target = target;
    }
}
