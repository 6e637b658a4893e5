package unnamed;

// SKELETON
public class OnceGuard {
}
