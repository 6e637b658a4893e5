package unnamed;

import java.security.spec.ECPoint;

/** An ECDSA public key: its curve parameters and public point. */
public final class EcdsaPublicKey {
    public final Parameters parameters;
    public final ECPoint publicPoint;

    public EcdsaPublicKey(Parameters parameters, ECPoint publicPoint) {
        this.parameters = parameters;
        this.publicPoint = EcMath.normalize(publicPoint, parameters.curve.spec.getCurve());
    }

    /** The key's curve. */
    public static final class Parameters {
        public final EcCurveHolder curve;

        public Parameters(EcCurveHolder curve) {
            this.curve = curve;
        }
    }
}
