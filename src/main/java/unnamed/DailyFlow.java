package unnamed;

// SKELETON
public class DailyFlow {
}
