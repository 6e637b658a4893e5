package unnamed;

// SKELETON
public class ConsentException {
}
