package unnamed;

// SKELETON
public class ControllerTask {
}
