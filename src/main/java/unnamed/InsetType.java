package unnamed;

// SKELETON
public class InsetType {
}
