package unnamed;

// SKELETON
public class FlagHolder {
}
