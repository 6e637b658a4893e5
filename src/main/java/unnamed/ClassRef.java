package unnamed;

// SKELETON
public class ClassRef {
}
