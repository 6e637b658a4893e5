package unnamed;

import java.util.function.Supplier;

/**
 * Builder of a message: c() readies the message b for writing, b() hands it out.
 */
public final class LazyMessageBuilder {
    private final Supplier<Object> factory;
    public Object b;

    public LazyMessageBuilder(Supplier<Object> factory) {
        this.factory = factory;
        this.b = factory.get();
    }

    public void c() {
        if (b == null) {
            b = factory.get();
        }
    }

    public Object b() {
        c();
        Object built = b;
        b = null;
        return built;
    }
}
