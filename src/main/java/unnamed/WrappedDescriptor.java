/*
 * Exposes the wrapped node through NodeSource, and clone returns the inherited copy() result.
 */
package unnamed;

public final class WrappedDescriptor extends NodeWrapper implements NodeSource
{
    @Override
    public final WrappedNode getNode() { return node; }

    @Override
    public final Object clone() { return copy(); }

    public WrappedDescriptor(WrappedNode descriptorProtoactOrBuilder)
    {
        super(descriptorProtoactOrBuilder);
    }
}
