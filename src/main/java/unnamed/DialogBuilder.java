package unnamed;

// SKELETON
public class DialogBuilder {
}
