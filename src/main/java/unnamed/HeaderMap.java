package unnamed;

// SKELETON
public class HeaderMap {
}
