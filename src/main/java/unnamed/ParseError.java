package unnamed;

// SKELETON
public class ParseError {
}
