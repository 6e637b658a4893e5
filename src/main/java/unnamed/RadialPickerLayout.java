package unnamed;

// SKELETON
public class RadialPickerLayout {
}
