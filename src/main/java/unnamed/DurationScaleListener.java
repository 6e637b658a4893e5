package unnamed;

// SKELETON
public class DurationScaleListener {
}
