package unnamed;

// SKELETON
public class CreationContext {
}
