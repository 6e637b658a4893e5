package unnamed;

// SKELETON
public class StringSearch {
}
