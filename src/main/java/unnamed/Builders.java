package unnamed;

// SKELETON
public class Builders {
}
