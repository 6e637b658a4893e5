package unnamed;

// SKELETON
public class TracedProvider {
}
