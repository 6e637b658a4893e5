/*
 * Gives each thread its own SecureRandom, which is created the first time that thread calls get.
 */
package unnamed;

import java.security.SecureRandom;

/**
 * A per-thread value; kind 8 holds a SecureRandom.
 */
public final class ConstantPool extends ThreadLocal<Object> {
    public final int kind;

    public ConstantPool(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        SecureRandom random = new SecureRandom();
        // Draws one value right away, so the generator seeds itself when it is created rather than
        // on first use.
        random.nextLong();
        return random;
    }
}
