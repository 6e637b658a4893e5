package unnamed;

// SKELETON
public class FieldMath {
}
