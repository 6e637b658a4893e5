package unnamed;

// SKELETON
public class KeepOnScreenCondition {
}
