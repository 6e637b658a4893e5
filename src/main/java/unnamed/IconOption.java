package unnamed;

// SKELETON
public class IconOption {
}
