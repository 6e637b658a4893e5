/*
 * Builder that keeps a working l66 message started from mg6's default instance through b(). The
 * constructor fails when that default's g() returns true. build() returns the message unchanged
 * when its g() is false; otherwise it freezes the message through its schema and calls d() on it
 * first.
 */
package unnamed;

public final class MessageBuilder2 implements Cloneable
{
    public final mg6 defaultInstance;
    public l66 message;

    public MessageBuilder2()
    {
        mg6 instance = mg6.i();
        defaultInstance = instance;
        if(instance.g())
        {
            Errors.fail("Default instance must be immutable.");
            throw null;
        }

        message = defaultInstance.b();
    }

    public final l66 build()
    {
        boolean isInitialized = message.g();
        l66 result = message;
        if(!isInitialized)
        {
            return result;
        }
        result.getClass();
        SchemaRegistry.INSTANCE.schemaFor(result.getClass()).makeImmutable(result);
        result.d();
        result = message;
        return result;
    }

    public final Object clone()
    {
        // The clone comes from the default instance's h(5), and it holds the very message this
        // builder just ran build() on.
        MessageBuilder2 builder = (MessageBuilder2) defaultInstance.h(5);
        builder.message = build();
        return builder;
    }
}
