package unnamed;

// SKELETON
public class StyleAttribute {
}
