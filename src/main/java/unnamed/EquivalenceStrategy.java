package unnamed;

import com.google.common.base.Equivalence;

/**
 * How keys are compared and hashed (Guava's Equivalence).
 */
public abstract class EquivalenceStrategy extends Equivalence {
}
