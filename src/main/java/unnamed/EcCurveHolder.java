package unnamed;

// SKELETON
public class EcCurveHolder {
}
