package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound method references merged by kind; kind 3 is LazyDescriptorReader.readIfAbsent: an
 * element that is missing, not optional and nullable is read as null.
 */
public final class MethodReference extends FunctionReferenceImpl implements TwoArgumentFunction {
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object descriptor, Object index) {
        Descriptor owner = (Descriptor) descriptor;
        int element = (Integer) index;
        LazyDescriptorReader reader = (LazyDescriptorReader) getBoundReceiver();
        reader.absent = !owner.isElementOptional(element) && owner.getElementDescriptor(element).isNullable();
        return reader.absent;
    }
}
