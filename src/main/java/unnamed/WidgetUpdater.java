package unnamed;

// SKELETON
public class WidgetUpdater {
}
