/*
 * A value object naming a Variant. Two instances are equal exactly when their variants are the
 * same object.
 */
package unnamed;

import java.util.Objects;

public final class XChaCha20Poly1305Parameters extends ParametersBase {

  public final Variant variant;

  public XChaCha20Poly1305Parameters(Variant variant) {
    this.variant = variant;
  }

  @Override
  public boolean hasIdRequirement() {
    // Only the NO_PREFIX variant needs no ID.
    return variant != Variant.NO_PREFIX;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof XChaCha20Poly1305Parameters)) {
      return false;
    }
    XChaCha20Poly1305Parameters that = (XChaCha20Poly1305Parameters) o;
    return that.variant == variant;
  }

  @Override
  public int hashCode() {
    // Mixing in the class keeps the hash consistent with equals, which compares only the variant.
    return Objects.hash(XChaCha20Poly1305Parameters.class, variant);
  }

  @Override
  public String toString() {
    return "XChaCha20Poly1305 Parameters (variant: " + variant.name + ')';
  }
}
