package unnamed;

/**
 * The reader of the current-account answer: the served account serializer (not public in the
 * SDK, so it is looked up by name).
 */
public final class ErrorDeserializer {
    public static final Object instance = load();

    private ErrorDeserializer() {
    }

    private static Object load() {
        try {
            java.lang.reflect.Field field = Class.forName("com.dropbox.core.v2.users.FullAccount$Serializer").getDeclaredField("INSTANCE");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Dropbox account serializer not found", e);
        }
    }
}
