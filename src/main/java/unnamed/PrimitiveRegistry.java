/*
 * Creates cryptographic primitives for keyset handles by looking up the constructor registered for
 * a pair of handle class and requested primitive class. Both maps are copied from the builder when
 * the registry is built, so later additions to the builder are not seen here.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistry {
  public final HashMap primitiveConstructors;
  public final HashMap primitiveRegistry;

  public PrimitiveRegistry(PrimitiveConstructorRegistry builder) {
    this.primitiveConstructors = new HashMap<>(builder.primitiveConstructors);
    this.primitiveRegistry = new HashMap<>(builder.keyManagers);
  }

  /** Creates the primitive of {@code targetClass} for {@code keysetHandle}. */
  public final Object getPrimitive(KeysetHandle keysetHandle, Class targetClass) {
    try {
      PrimitiveKey key = new PrimitiveKey(keysetHandle.getClass(), targetClass);

      HashMap map = primitiveConstructors;
      // A missing pair raises GeneralSecurityException, which the catch below rethrows unchanged
      // through sneakyThrow, even though this method declares no checked exceptions.
      if (!map.containsKey(key)) {
        throw new GeneralSecurityException(
            StringUtils2.concat(
                "No PrimitiveConstructor for ",
                String.valueOf(key),
                " available, see"
                    + " https://developers.google.com/tink/faq/registration_errors"));
      }
      return ((PrimitiveConstructor) map.get(key)).constructor.createPrimitive(keysetHandle);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable e) throws T {
    throw (T) e;
  }
}
