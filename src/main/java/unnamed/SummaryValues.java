package unnamed;

// SKELETON
public class SummaryValues {
}
