package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A model field that maps to a JSON key: the field and its key name.
 */
public final class FieldInfo {
    public final Field field;
    public final String name;

    public FieldInfo(Field field, String name) {
        this.field = field;
        this.name = name.intern();
    }

    /** The info of a non-static field marked as a JSON key, or null. */
    public static FieldInfo of(Field field) {
        if (field == null || Modifier.isStatic(field.getModifiers())) {
            return null;
        }
        if (field.isAnnotationPresent(JsonField.class) || field.isAnnotationPresent(JsonKey.class)
                || field.isAnnotationPresent(ApiField.class) || field.isAnnotationPresent(FieldKey.class)
                || field.isAnnotationPresent(JsonKey2.class) || field.isAnnotationPresent(com.google.api.client.util.Key.class)) {
            field.setAccessible(true);
            return new FieldInfo(field, field.getName());
        }
        return null;
    }
}
