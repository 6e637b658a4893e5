/*
 * Decides by reflection whether a message class is served. Kind 0 looks for a public
 * getDefaultInstance, and messageInfoFor calls it and returns what it gives. Kind 1 supports
 * nothing, so it reports false and always throws.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Message descriptions: kind 0 serves generated message classes (those with a static
 * getDefaultInstance, whose default instance describes them), kind 1 serves none.
 */
public final class CodecFactory implements MessageInfoFactory {
    public static final CodecFactory defaultFactory = new CodecFactory(0);
    public final int kind;

    public CodecFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean isSupported(Class messageType) {
        // For kind 1 the reflection lookup is never made.
        return kind == 0 && defaultInstanceMethod(messageType) != null;
    }

    @Override
    public Object messageInfoFor(Class messageType) {
        Method method = kind == 0 ? defaultInstanceMethod(messageType) : null;
        if (method == null) {
            throw new IllegalStateException("Unsupported message type: " + messageType.getName());
        }
        try {
            // The null receiver suits a static method; the returned object is used as the message
            // description.
            return method.invoke(null);
        } catch (ReflectiveOperationException e) {
            // Reflection failures are wrapped unchecked, so callers handle no checked exception.
            throw new RuntimeException("Unable to get message info for " + messageType.getName(), e);
        }
    }

    private static Method defaultInstanceMethod(Class messageType) {
        try {
            return messageType.getMethod("getDefaultInstance");
        } catch (NoSuchMethodException e) {
            // A missing method means the class is unsupported, not that an error occurred.
            return null;
        }
    }
}
