package unnamed;

// SKELETON
public class FloatingMenuBuilder {
}
