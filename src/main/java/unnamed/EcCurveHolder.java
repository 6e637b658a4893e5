package unnamed;

import java.security.spec.ECParameterSpec;

/** The curve of ECDSA keys, as its parameters. */
public final class EcCurveHolder {
    public final ECParameterSpec spec;

    public EcCurveHolder(ECParameterSpec spec) {
        this.spec = spec;
    }
}
