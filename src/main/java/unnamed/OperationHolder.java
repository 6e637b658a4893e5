package unnamed;

// SKELETON
public class OperationHolder {
}
