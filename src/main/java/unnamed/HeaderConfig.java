package unnamed;

// SKELETON
public class HeaderConfig {
}
