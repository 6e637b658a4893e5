package unnamed;

// SKELETON
public class UiHandler {
}
