package unnamed;

// SKELETON
public class ViewState {
}
