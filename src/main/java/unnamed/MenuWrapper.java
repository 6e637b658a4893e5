package unnamed;

// SKELETON
public class MenuWrapper {
}
