package unnamed;

// SKELETON
public class ParcelHelper {
}
