package unnamed;

// SKELETON
public class SingleInstance {
}
