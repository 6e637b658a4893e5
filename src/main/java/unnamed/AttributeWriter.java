package unnamed;

// SKELETON
public class AttributeWriter {
}
