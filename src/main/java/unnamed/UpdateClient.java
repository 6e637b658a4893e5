package unnamed;

// SKELETON
public class UpdateClient {
}
