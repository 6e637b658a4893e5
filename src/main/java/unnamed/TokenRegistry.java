package unnamed;

// SKELETON
public class TokenRegistry {
}
