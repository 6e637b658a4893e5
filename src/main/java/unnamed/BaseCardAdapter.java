package unnamed;

// SKELETON
public class BaseCardAdapter {
}
