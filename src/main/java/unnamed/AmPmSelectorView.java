package unnamed;

// SKELETON
public class AmPmSelectorView {
}
