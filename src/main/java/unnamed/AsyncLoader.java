package unnamed;

// SKELETON
public class AsyncLoader {
}
