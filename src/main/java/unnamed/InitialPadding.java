package unnamed;

// SKELETON
public class InitialPadding {
}
