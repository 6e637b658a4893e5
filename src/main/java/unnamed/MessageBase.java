package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Two roles under one name. The base of the Drive API's JSON model classes: set(value, name)
 * stores a value in the declared field of that name (or among the unknown keys), and the copy
 * methods clone the model with its own unknown-key map; every subclass reaches these under its
 * own method names. And the base of one generated protocol message (dispatch answers the message
 * runtime's numbered requests; register records its default instance).
 */
public abstract class MessageBase extends DataRecord implements Cloneable {
    private static final ConcurrentHashMap<Class, MessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    /** Values of keys the model declares no field for. */
    public LinkedHashMap<String, Object> unknownKeys = new LinkedHashMap<>();

    public static void register(Class type, MessageBase defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    /** Answers the message runtime; only protocol message subclasses do. */
    public Object dispatch(int method) {
        throw new UnsupportedOperationException(getClass().getName() + " is not a protocol message");
    }

    public MessageBase set(Object value, String fieldName) {
        Field field = findField(getClass(), fieldName);
        if (field == null) {
            unknownKeys.put(fieldName, value);
            return this;
        }
        try {
            field.setAccessible(true);
            field.set(this, value);
        } catch (IllegalAccessException | IllegalArgumentException e) {
            throw new IllegalArgumentException("Cannot set " + fieldName + " of " + getClass().getName(), e);
        }
        return this;
    }

    private static Field findField(Class type, String name) {
        for (Class c = type; c != null && c != MessageBase.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                    return field;
                }
            }
        }
        return null;
    }

    public MessageBase withExtra(Object value, String fieldName) {
        return set(value, fieldName);
    }

    public MessageBase setFieldAndChain(Object value, String fieldName) {
        return set(value, fieldName);
    }

    public MessageBase setValueChained(Object value, String fieldName) {
        return set(value, fieldName);
    }

    public MessageBase setFieldChained(Object value, String fieldName) {
        return set(value, fieldName);
    }

    /** A copy of this model: the same field values and its own unknown-key map. */
    public MessageBase copy() {
        MessageBase copy = (MessageBase) super.clone();
        copy.unknownKeys = new LinkedHashMap<>(unknownKeys);
        return copy;
    }

    public MessageBase copyBase() {
        return copy();
    }

    public MessageBase cloneMessage() {
        return copy();
    }

    public MessageBase copyInstance() {
        return copy();
    }

    public MessageBase copyMessageBase() {
        return copy();
    }

    public MessageBase copyJson() {
        return copy();
    }
}
