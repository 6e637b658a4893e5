package unnamed;

// SKELETON
public class SavedStateController {
}
