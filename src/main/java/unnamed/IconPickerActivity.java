package unnamed;

// SKELETON
public class IconPickerActivity {
}
