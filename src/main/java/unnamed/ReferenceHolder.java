package unnamed;

public final class ReferenceHolder
{
    public ReferenceValue value;
    public final ReferenceTarget target;

    public ReferenceHolder(ReferenceTarget target)
    {
        super();
        this.target = target;
    }
}
