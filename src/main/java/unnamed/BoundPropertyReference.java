package unnamed;

import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Reference to a property bound to a receiver, as Kotlin's property references are.
 */
public abstract class BoundPropertyReference extends PropertyReference0Impl {
    public BoundPropertyReference(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
