package unnamed;

/** SKELETON */
public class TokenParseException {
}
