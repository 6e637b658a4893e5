package unnamed;

public final class ClassNameProperty extends q63 implements jk1
{
    public final k52 computeReflected()
    {
        nb3.a.getClass();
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
