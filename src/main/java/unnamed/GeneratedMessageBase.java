package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of generated "lite" protocol messages. A message class answers the runtime's
 * numbered requests in one method (named dynamicMethod, dispatch or dispatchMethod, whichever the
 * class overrides; 1 = is it initialized, 3 = message info, 4 = new mutable instance, 5 = new
 * builder, 6 = default instance). Parsing fills a new instance through the message's schema from
 * the schema registry, then freezes it.
 */
public abstract class GeneratedMessageBase {
    private static final ConcurrentHashMap<Class, GeneratedMessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    private boolean mutable = true;

    /*
     * Each message class overrides exactly one of these three; the others reach it in at most two
     * calls.
     */
    public Object dynamicMethod(int method) {
        return dispatch(method);
    }

    public Object dispatch(int method) {
        return dispatchMethod(method);
    }

    public Object dispatchMethod(int method) {
        return dynamicMethod(method);
    }

    public boolean isMutable() {
        return mutable;
    }

    public void markImmutable() {
        mutable = false;
    }

    public GeneratedMessageBase newMutableInstance() {
        return (GeneratedMessageBase) dynamicMethod(4);
    }

    /** A new builder of this message type. */
    public Object createBuilder() {
        return dynamicMethod(5);
    }

    /** Freezes the message's fields through its schema, then the message itself. */
    public void makeImmutable() {
        schemaOf(this).makeImmutable(this);
        markImmutable();
    }

    public static void registerDefaultInstance(Class type, GeneratedMessageBase instance) {
        instance.markImmutable();
        DEFAULT_INSTANCES.put(type, instance);
    }

    /** Runs the class's static initializer, which registers its default instance. */
    public static void ensureInitialized(Class type) {
        try {
            Class.forName(type.getName(), true, type.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Class initialization cannot fail.", e);
        }
    }

    static FieldAccessor schemaOf(GeneratedMessageBase message) {
        return (FieldAccessor) SchemaRegistry.INSTANCE.schemaFor(message.getClass());
    }

    /** Throws when a message lacks required fields. */
    public static GeneratedMessageBase checkMessageInitialized(GeneratedMessageBase message) {
        if (message != null) {
            Object memoized = message.dynamicMethod(1);
            if (memoized instanceof Byte && ((Byte) memoized).byteValue() == 0) {
                throw new IllegalStateException("Message was missing required fields.");
            }
        }
        return message;
    }

    /** Parses the input (bytes, a stream or a byte string) into a new, frozen message. */
    public static GeneratedMessageBase parsePartialFrom(GeneratedMessageBase defaultInstance, Object input, Object registry) {
        byte[] bytes = bytesOf(input);
        GeneratedMessageBase message = defaultInstance.newMutableInstance();
        FieldAccessor schema = schemaOf(message);
        try {
            schema.parseFrom(message, bytes, 0, bytes.length, (ParseRegistry) registry);
        } catch (Exception e) {
            GeneratedMessageBase.<RuntimeException>sneakyThrow(e);
        }
        schema.makeImmutable(message);
        message.markImmutable();
        return message;
    }

    /** Parses and checks that the message is complete. */
    public static GeneratedMessageBase parseMessage(GeneratedMessageBase defaultInstance, Object input, Object registry) {
        return checkMessageInitialized(parsePartialFrom(defaultInstance, input, registry));
    }

    public static GeneratedMessageBase parse(GeneratedMessageBase defaultInstance, Object input, Object registry) {
        return parseMessage(defaultInstance, input, registry);
    }

    private static byte[] bytesOf(Object input) {
        if (input instanceof byte[]) {
            return (byte[]) input;
        }
        try {
            if (input instanceof InputStream) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int count;
                while ((count = ((InputStream) input).read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                return out.toByteArray();
            }
            // The byte-string classes all expose their bytes as toByteArray().
            Method toByteArray = input.getClass().getMethod("toByteArray");
            return (byte[]) toByteArray.invoke(input);
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot read message bytes from " + input.getClass().getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable error) throws T {
        throw (T) error;
    }
}
