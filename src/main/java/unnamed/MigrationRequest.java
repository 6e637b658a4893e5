package unnamed;

// SKELETON
public class MigrationRequest {
}
