package unnamed;

// SKELETON
public class ImmediateFuture {
}
