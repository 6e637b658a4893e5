package unnamed;

// SKELETON
public class AddRecordsPagerAdapter {
}
