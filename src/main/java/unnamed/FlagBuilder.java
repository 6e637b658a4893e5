package unnamed;

// SKELETON
public class FlagBuilder {
}
