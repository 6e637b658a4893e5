package unnamed;

// SKELETON
public class DecodeException {
}
