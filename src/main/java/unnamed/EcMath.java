/*
 * Builds the three NIST prime curves from the platform's EC parameters, checks that a curve uses a
 * prime field and that an affine point lies on it, and doubles and adds points in Jacobian
 * coordinates, where (X, Y, Z) stands for the affine point (X/Z², Y/Z³). A caller converts an
 * affine point with toProjective and then chains pointAdd and pointDouble, passing the curve's a
 * and the prime from fieldPrime. Coordinates computed here are reduced with BigInteger.mod, which
 * never returns a negative value, so they stay in 0..p-1 even after subtractions.
 */
package unnamed;

import java.math.BigInteger;
import java.security.AlgorithmParameters;
import java.security.spec.ECFieldFp;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.EllipticCurve;

/** Prime-field elliptic-curve arithmetic in Jacobian coordinates, and the NIST curves. */
public final class EcMath {
    /**
     * These are resolved when the class loads; if the security provider lacks a curve, the
     * IllegalStateException from namedCurve fails class initialisation and the class cannot be
     * used.
     */
    public static final ECParameterSpec NIST_P256 = namedCurve("secp256r1");
    public static final ECParameterSpec NIST_P384 = namedCurve("secp384r1");
    public static final ECParameterSpec NIST_P521 = namedCurve("secp521r1");

    private EcMath() {
    }

    private static ECParameterSpec namedCurve(String name) {
        try {
            AlgorithmParameters parameters = AlgorithmParameters.getInstance("EC");
            parameters.init(new ECGenParameterSpec(name));
            return parameters.getParameterSpec(ECParameterSpec.class);
        } catch (Exception e) {
            throw new IllegalStateException("Curve " + name + " unavailable", e);
        }
    }

    /**
     * Two specs match only when the curve (field and coefficients), the generator, the order and
     * the cofactor are all equal.
     */
    public static boolean matchesCurve(ECParameterSpec spec, ECParameterSpec other) {
        return spec.getCurve().equals(other.getCurve()) && spec.getGenerator().equals(other.getGenerator())
                && spec.getOrder().equals(other.getOrder()) && spec.getCofactor() == other.getCofactor();
    }

    public static BigInteger fieldPrime(EllipticCurve curve) {
        // Binary-field curves are rejected here, so the arithmetic below only ever sees a prime
        // modulus.
        if (!(curve.getField() instanceof ECFieldFp)) {
            throw new IllegalArgumentException("Only curves over prime order fields are supported");
        }
        return ((ECFieldFp) curve.getField()).getP();
    }

    /** The point itself when it lies on the curve (or is infinity); otherwise throws. */
    public static ECPoint normalize(ECPoint point, EllipticCurve curve) {
        if (point.equals(ECPoint.POINT_INFINITY)) {
            return point;
        }
        BigInteger p = fieldPrime(curve);
        BigInteger x = point.getAffineX();
        BigInteger y = point.getAffineY();
        // Each affine coordinate must already lie in 0..p-1; a value such as p itself is refused
        // rather than reduced.
        if (x.signum() < 0 || x.compareTo(p) >= 0 || y.signum() < 0 || y.compareTo(p) >= 0) {
            throw new IllegalArgumentException("Point is outside the field");
        }
        // Computes x³ + ax + b as ((x·x + a)·x + b) mod p; with p = 7, a = 1, b = 1 the point (0,
        // 1) gives 1 and 1² = 1, so it passes, while (0, 2) gives 4 ≠ 1 and throws.
        BigInteger rhs = x.multiply(x).add(curve.getA()).multiply(x).add(curve.getB()).mod(p);
        if (!y.multiply(y).mod(p).equals(rhs)) {
            throw new IllegalArgumentException("Point is not on the curve");
        }
        return point;
    }

    public static ProjectivePoint toProjective(ECPoint point, BigInteger p) {
        if (point.equals(ECPoint.POINT_INFINITY)) {
            // Infinity becomes (1, 1, 0): Z = 0 marks it, and the other methods return the same
            // triple for infinity.
            return new ProjectivePoint(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
        }
        return new ProjectivePoint(point.getAffineX().mod(p), point.getAffineY().mod(p), BigInteger.ONE);
    }

    public static ProjectivePoint pointDouble(ProjectivePoint point, BigInteger a, BigInteger p) {
        // A point with Y = 0 has a vertical tangent, so doubling it gives infinity.
        if (point.isInfinity() || point.y.signum() == 0) {
            return new ProjectivePoint(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
        }
        BigInteger xx = point.x.multiply(point.x).mod(p);
        BigInteger yy = point.y.multiply(point.y).mod(p);
        BigInteger yyyy = yy.multiply(yy).mod(p);
        BigInteger zz = point.z.multiply(point.z).mod(p);
        // s = 2((X + Y²)² − X² − Y⁴) equals 4XY², and m is 3X² + aZ⁴; the squarings stand in for
        // multiplications.
        BigInteger s = point.x.add(yy).pow(2).subtract(xx).subtract(yyyy).shiftLeft(1).mod(p);
        BigInteger m = xx.multiply(BigInteger.valueOf(3)).add(a.multiply(zz).multiply(zz)).mod(p);
        // X3 = m² − 2s and Y3 = m(s − X3) − 8Y⁴, while Z3 = (Y + Z)² − Y² − Z² equals 2YZ.
        BigInteger x3 = m.multiply(m).subtract(s.shiftLeft(1)).mod(p);
        BigInteger y3 = m.multiply(s.subtract(x3)).subtract(yyyy.shiftLeft(3)).mod(p);
        BigInteger z3 = point.y.add(point.z).pow(2).subtract(yy).subtract(zz).mod(p);
        return new ProjectivePoint(x3, y3, z3);
    }

    public static ProjectivePoint pointAdd(ProjectivePoint first, ProjectivePoint second, BigInteger a, BigInteger p) {
        if (first.isInfinity()) {
            return second;
        }
        if (second.isInfinity()) {
            return first;
        }
        // Brings both points to a common scale with U1 = X1·Z2², U2 = X2·Z1², S1 = Y1·Z2³ and S2 =
        // Y2·Z1³, so equal U means equal affine x and equal S means equal affine y.
        BigInteger z1z1 = first.z.multiply(first.z).mod(p);
        BigInteger z2z2 = second.z.multiply(second.z).mod(p);
        BigInteger u1 = first.x.multiply(z2z2).mod(p);
        BigInteger u2 = second.x.multiply(z1z1).mod(p);
        BigInteger s1 = first.y.multiply(second.z).multiply(z2z2).mod(p);
        BigInteger s2 = second.y.multiply(first.z).multiply(z1z1).mod(p);
        // With the same x and the same y the points are equal and must go through pointDouble,
        // because h = 0 would make Z3 zero; otherwise one point is the negative of the other and
        // the sum is infinity.
        if (u1.equals(u2)) {
            return s1.equals(s2) ? pointDouble(first, a, p) : new ProjectivePoint(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);
        }
        // With h = U2 − U1, I = (2h)², J = h·I, r = 2(S2 − S1) and V = U1·I, the result is X3 = r²
        // − J − 2V and Y3 = r(V − X3) − 2·S1·J.
        BigInteger h = u2.subtract(u1).mod(p);
        BigInteger i = h.shiftLeft(1).pow(2).mod(p);
        BigInteger j = h.multiply(i).mod(p);
        BigInteger r = s2.subtract(s1).shiftLeft(1).mod(p);
        BigInteger v = u1.multiply(i).mod(p);
        BigInteger x3 = r.multiply(r).subtract(j).subtract(v.shiftLeft(1)).mod(p);
        BigInteger y3 = r.multiply(v.subtract(x3)).subtract(s1.multiply(j).shiftLeft(1)).mod(p);
        // (Z1 + Z2)² − Z1² − Z2² is 2·Z1·Z2, so Z3 = 2·Z1·Z2·h.
        BigInteger z3 = first.z.add(second.z).pow(2).subtract(z1z1).subtract(z2z2).multiply(h).mod(p);
        return new ProjectivePoint(x3, y3, z3);
    }
}
