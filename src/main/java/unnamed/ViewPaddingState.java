package unnamed;

// SKELETON
public class ViewPaddingState {
}
