package unnamed;

import java.math.BigInteger;

/** A curve point in Jacobian coordinates: affine x = X/Z^2, y = Y/Z^3; Z = 0 is infinity. */
public final class ProjectivePoint {
    public final BigInteger x;
    public final BigInteger y;
    public final BigInteger z;

    public ProjectivePoint(BigInteger x, BigInteger y, BigInteger z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean isInfinity() {
        return z.signum() == 0;
    }
}
