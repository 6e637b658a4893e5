package unnamed;

// SKELETON
public interface EmailProvider {
}
