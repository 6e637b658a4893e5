package unnamed;

// SKELETON
public class ModelSpec {
}
