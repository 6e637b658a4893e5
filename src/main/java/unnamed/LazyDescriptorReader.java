/*
 * Builds an ElementPresenceTracker for the descriptor, passing it a method reference named
 * readIfAbsent that is bound to this object.
 */
package unnamed;

public final class LazyDescriptorReader {
    public boolean absent;
    public final ElementPresenceTracker descriptorReader;

    public LazyDescriptorReader(Descriptor descriptor) {
        // Throws NullPointerException on a null descriptor.
        descriptor.getClass();
        this.descriptorReader = new ElementPresenceTracker(descriptor, new MethodReference(2, this, LazyDescriptorReader.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 3));
    }
}
