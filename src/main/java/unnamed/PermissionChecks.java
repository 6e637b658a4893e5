package unnamed;

// SKELETON
public class PermissionChecks {
}
