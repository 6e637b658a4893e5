package unnamed;

// SKELETON
public class EcMath {
}
