/*
 * Keeps two hash maps filled in step by add, so that each pair can be looked up in either
 * direction. A lookup that finds nothing throws instead of returning null.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

/**
 * A two-way mapping between the values of a key's object form and of its proto form.
 */
public final class EnumMapping {
    private final HashMap<Object, Object> toProto = new HashMap<>();
    private final HashMap<Object, Object> fromProto = new HashMap<>();

    /**
     * Writes both directions and returns this so calls can be chained. Re-adding a value replaces
     * its proto value in toProto, but the earlier proto value still maps back to it in fromProto.
     */
    public EnumMapping add(Object value, Object protoValue) {
        toProto.put(value, protoValue);
        fromProto.put(protoValue, value);
        return this;
    }

    public Object toProto(Object value) throws GeneralSecurityException {
        Object result = toProto.get(value);
        // A missing key and a key mapped to null both end up here.
        if (result == null) {
            throw new GeneralSecurityException("Unable to convert object enum: " + value);
        }
        return result;
    }

    public Object b(Object value) throws GeneralSecurityException {
        // Same lookup as toProto.
        return toProto(value);
    }

    public Object fromProto(Object protoValue) throws GeneralSecurityException {
        Object result = fromProto.get(protoValue);
        if (result == null) {
            throw new GeneralSecurityException("Unable to convert proto enum: " + protoValue);
        }
        return result;
    }
}
