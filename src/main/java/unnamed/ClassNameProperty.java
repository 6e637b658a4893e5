/*
 * Bound property whose invoke() returns the receiver's simple class name; computeReflected returns
 * the object itself after a null-checking getClass call on ReflectionFactory.a.
 */
package unnamed;

public final class ClassNameProperty extends BoundPropertyReference implements ParameterlessProperty
{
    public final ReflectedCallable computeReflected()
    {
        ReflectionFactory.a.getClass();
        return this;
    }

    public final Object invoke()
    {
        return receiver.getClass().getSimpleName();
    }

    public ClassNameProperty(Object receiver, Class owner, String name, String signature, int flags)
    {
        super(receiver, owner, name, signature, flags);
    }
}
