package unnamed;

// SKELETON
public class UnitValue {
}
