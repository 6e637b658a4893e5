package unnamed;

// SKELETON
public class TraceSections {
}
