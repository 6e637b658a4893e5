package unnamed;

// SKELETON
public class InsetValues {
}
