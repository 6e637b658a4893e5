/*
 * Holds one LocalDefault, created at class initialization, in the static CODEC.
 */
package unnamed;

public abstract class SharedCodec {
    public static final LocalDefault CODEC = new LocalDefault(new DefaultValueProvider(8));
}
