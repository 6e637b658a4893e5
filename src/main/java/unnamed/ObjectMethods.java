package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The toString of value classes: the simple class name and each instance field as name=value.
 */
public final class ObjectMethods {
    public static final ObjectMethods INSTANCE = new ObjectMethods();

    /** Fields holding null are left out when omitNulls is set. */
    public String describe(Object object, boolean omitNulls) {
        StringBuilder text = new StringBuilder(object.getClass().getSimpleName()).append('{');
        String separator = "";
        for (Field field : object.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                continue;
            }
            Object value;
            try {
                field.setAccessible(true);
                value = field.get(object);
            } catch (ReflectiveOperationException | RuntimeException e) {
                continue;
            }
            if (value == null && omitNulls) {
                continue;
            }
            text.append(separator).append(field.getName()).append('=').append(value);
            separator = ", ";
        }
        return text.append('}').toString();
    }
}
