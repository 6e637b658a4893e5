package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Root of the lite protocol messages. Each message class registers its default instance and
 * answers the numbered dynamic methods (1 is-initialized, 3 message info, 4 new instance,
 * 5 new builder, 6 default instance, 7 parser) in one of the hooks f, dynamicMethod, dispatch,
 * dispatchMessage, invokeMethod or j; the hooks hand on to each other in that order, so a
 * class overrides the one its code names. Parsing needs the message's field schema, which
 * this code base does not carry.
 */
public abstract class ProtoMessageBase implements ProtocolMessage {
    private static final ConcurrentHashMap<Class<?>, Object> DEFAULTS = new ConcurrentHashMap<>();

    public final Object[] parts;

    public ProtoMessageBase() {
        this.parts = null;
    }

    public ProtoMessageBase(Object a, Object b, Object c, Object d, Object e, Object f, Object g, Object h, Object i) {
        this.parts = new Object[] {a, b, c, d, e, f, g, h, i};
    }

    public static void registerDefaultInstance(Class type, Object instance) {
        DEFAULTS.put(type, instance);
    }

    public static void registerDefault(Class type, Object instance) {
        registerDefaultInstance(type, instance);
    }

    public static void k(Class type, Object instance) {
        registerDefaultInstance(type, instance);
    }

    public static void f(Class type, Object instance) {
        registerDefaultInstance(type, instance);
    }

    /** The registered default instance, initialising the class first when needed. */
    public static Object lookupDefault(Class type) {
        Object instance = DEFAULTS.get(type);
        if (instance == null) {
            try {
                Class.forName(type.getName(), true, type.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = DEFAULTS.get(type);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance registered for " + type.getName());
        }
        return instance;
    }

    public static ProtoMessageBase defaultInstanceOf(Class type) {
        return (ProtoMessageBase) lookupDefault(type);
    }

    public static ProtoMessageBase getDefaultInstance(Class type) {
        return defaultInstanceOf(type);
    }

    public static Object parserFor(Class type) {
        return new DefaultMessageParser(defaultInstanceOf(type));
    }

    public static ProtoMessageBase parseFrom(ProtoMessageBase defaultInstance, Object input, Object extensions) {
        return parsePartialFrom(defaultInstance, input, extensions);
    }

    /** Fails: the fields of a message are read through its schema, which is not available. */
    public static ProtoMessageBase parsePartialFrom(ProtoMessageBase defaultInstance, Object input, Object extensions) {
        throw new UnsupportedOperationException("No field schema to parse " + defaultInstance.getClass().getName());
    }

    /** Fails when the message reports missing required fields. */
    public static void ensureInitialized(ProtoMessageBase message) {
        Object initialized = message.f(1);
        if (initialized instanceof Byte && (Byte) initialized == 0) {
            throw new IllegalStateException("Message missing required fields: " + message.getClass().getName());
        }
    }

    public Object f(int method) {
        return dynamicMethod(method);
    }

    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    public Object dispatch(int method) {
        return dispatchMessage(method);
    }

    public Object dispatchMessage(int method) {
        return invokeMethod(method);
    }

    public Object invokeMethod(int method) {
        return j(method);
    }

    /** Last hook: the answers every message shares. */
    public Object j(int method) {
        switch (method) {
            case 1:
                return (byte) 1;
            case 4:
                try {
                    return getClass().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            case 6:
                return lookupDefault(getClass());
            case 7:
                return new DefaultMessageParser(this);
            default:
                return null;
        }
    }

    public Object newMutableInstance() {
        return f(4);
    }

    public final Object createBuilder() {
        return f(5);
    }

    public final Object newBuilderForType() {
        return f(5);
    }

    public final Object toBuilder() {
        return f(5);
    }
}
