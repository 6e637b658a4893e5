package unnamed;

/**
 * Strong keys compare by equals, weak keys by identity.
 */
public enum ReferenceStrength implements StrengthSetting {
    STRONG {
        @Override
        public KeyEquivalence defaultEquivalence() {
            return KeyEquivalence.EQUALS;
        }
    },
    WEAK {
        @Override
        public KeyEquivalence defaultEquivalence() {
            return KeyEquivalence.IDENTITY;
        }
    }
}
