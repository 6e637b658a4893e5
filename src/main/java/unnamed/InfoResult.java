package unnamed;

// SKELETON
public class InfoResult {
}
