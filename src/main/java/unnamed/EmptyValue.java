package unnamed;

// SKELETON
public class EmptyValue {
}
