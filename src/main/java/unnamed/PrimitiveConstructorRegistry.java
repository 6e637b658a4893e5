/*
 * Holds two maps: primitiveConstructors, keyed by a pair of key type and primitive type, and
 * keyManagers. The registration methods add a factory under its pair once, and they accept a
 * repeat only when it is the same object. The copy constructors start from shallow copies of
 * another registry's maps, so later registrations here do not change the source maps.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveConstructorRegistry {
    public final HashMap primitiveConstructors;
    public final HashMap keyManagers;

    /**
     * Every value of i produces the same two empty maps.
     */
    public PrimitiveConstructorRegistry(int i) {
        switch (i) {
            case 1:
                this.primitiveConstructors = new HashMap();
                this.keyManagers = new HashMap();
                return;
            default:
                this.primitiveConstructors = new HashMap();
                this.keyManagers = new HashMap();
                return;
        }
    }

    public void registerPrimitiveConstructor(PrimitiveFactory constructor) throws GeneralSecurityException {
        if (constructor != null) {
            FactoryKey key = new FactoryKey(constructor.keyType, constructor.primitiveType);
            HashMap map = this.primitiveConstructors;
            if (map.containsKey(key)) {
                PrimitiveFactory existing = (PrimitiveFactory) map.get(key);
                // The condition passes only when the new factory is the identical stored object.
                // Re-registering that instance is therefore a no-op, while any other instance,
                // even an equal one, throws.
                if (!existing.equals(constructor) || constructor != existing) {
                    throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(String.valueOf(key)));
                }
                return;
            }
            map.put(key, constructor);
            return;
        }
        // A null factory is never stored; it is handed to Assertions.failNull with this message.
        Assertions.failNull("primitive constructor must be non-null");
    }

    public void registerLegacyPrimitiveConstructor(LegacyPrimitiveFactory constructor) throws GeneralSecurityException {
        if (constructor != null) {
            LegacyFactoryKey key = new LegacyFactoryKey(constructor.keyType, constructor.primitiveType);
            HashMap map = this.primitiveConstructors;
            if (map.containsKey(key)) {
                LegacyPrimitiveFactory existing = (LegacyPrimitiveFactory) map.get(key);
                // Same identity rule as the other registration method: only the stored instance
                // itself may be registered again.
                if (!existing.equals(constructor) || constructor != existing) {
                    throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(key.toString()));
                }
                return;
            }
            map.put(key, constructor);
            return;
        }
        Assertions.failNull("primitive constructor must be non-null");
    }

    public PrimitiveConstructorRegistry(HandlerRegistry registry) {
        this.primitiveConstructors = new HashMap(registry.primaryMap);
        this.keyManagers = new HashMap(registry.secondaryMap);
    }

    public PrimitiveConstructorRegistry(PrimitiveRegistry registry) {
        this.primitiveConstructors = new HashMap(registry.primitiveConstructors);
        this.keyManagers = new HashMap(registry.primitiveRegistry);
    }
}
