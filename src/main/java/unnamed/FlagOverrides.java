package unnamed;

// SKELETON
public class FlagOverrides {
}
