/*
 * ContentWrapperBase subclass that only passes its delegate to the superclass constructor.
 */
package unnamed;

public final class ContentWrapper extends ContentWrapperBase
{
    public ContentWrapper(WrappedContent delegate)
    {
        super(delegate);
    }
}
