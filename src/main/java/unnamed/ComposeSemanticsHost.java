package unnamed;

// SKELETON
public class ComposeSemanticsHost {
}
