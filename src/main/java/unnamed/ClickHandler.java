package unnamed;

// SKELETON
public class ClickHandler {
}
