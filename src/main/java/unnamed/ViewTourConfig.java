package unnamed;

// SKELETON
public class ViewTourConfig {
}
