/*
 * Holds the single constructor registration that builds AeadCipher primitives from EnvelopeKey
 * keys.
 */
package unnamed;

/**
 * How envelope keys become AEADs.
 */
public final class EnvelopePrimitives {
    public static final PrimitiveConstructor CONSTRUCTOR = new PrimitiveConstructor(EnvelopeKey.class, AeadCipher.class, new MultiKeyManager(7));

    private EnvelopePrimitives() {
    }
}
