package unnamed;

// SKELETON
public class SpringMotion {
}
