package unnamed;

// SKELETON
public class CompatMethods {
}
